/*
 * Asks the device repository for an address and wraps it in a GeocodeResponse.
 */
package ru.melritra.common.domain.usecase.geocode

import ru.melritra.common.base.Response
import ru.melritra.common.data.repository.ApiRepository
import ru.melritra.common.data.repository.DeviceRepository

/** The address of a place, as the server names it. */
class GeocodeUseCase(
    private val repository: DeviceRepository = ApiRepository.instance.deviceRepository,
) {
    /**
     * A success holding null still succeeds, with a null address; an error is returned as it came.
     */
    suspend fun execute(request: GeocodeRequest): Response<GeocodeResponse> =
        when (val response = repository.geocode(request.latitude, request.longitude)) {
            is Response.Success -> Response.Success(GeocodeResponse(response.data))
            is Response.Error -> response
        }
}
