package ru.melritra.common.domain.usecase.devices.updates.send

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.melritra.common.base.Response
import ru.melritra.common.data.mapper.toAlarmStatus
import ru.melritra.common.data.mapper.toEvent
import ru.melritra.common.data.repository.ApiRepository
import ru.melritra.common.data.repository.DeviceRepository
import ru.melritra.common.data.source.local.AppLocalDataSource
import ru.melritra.common.data.source.local.LocalDataSource
import ru.melritra.common.data.source.network.entity.updates.ApiUpdatesResponse

/**
 * Gets the units' updates from the server, polled ([execute]) or pushed over the updates
 * WebSocket ([listen]), and keeps each unit's newest status and the updates position on the
 * phone (what GetLastDeviceStatusUseCase and the widgets read).
 */
class UpdatesUseCase(
    private val repository: DeviceRepository = ApiRepository.instance.deviceRepository,
    private val localDataSource: LocalDataSource = AppLocalDataSource(),
) {
    suspend fun execute(request: UpdatesRequest): Response<UpdatesResponse> {
        val ts = if (request.fromLocalState) localDataSource.updatesTs else -1L
        return when (val response = repository.getUpdates(ts)) {
            is Response.Success -> {
                val updates = keep(response.data)
                if (request.deviceId >= 0) {
                    Response.Success(updates.copy(
                        statuses = updates.statuses.filterKeys { it == request.deviceId },
                        events = updates.events.filter { it.deviceId == request.deviceId },
                    ))
                } else {
                    Response.Success(updates)
                }
            }
            is Response.Error -> response
        }
    }

    /** The updates pushed by the server, the first one being the whole current state. */
    fun listen(): Flow<UpdatesResponse> = repository.updatesSocket().map { keep(it) }

    private fun keep(response: ApiUpdatesResponse): UpdatesResponse {
        val statuses = response.stats.orEmpty().mapValues { it.value.toAlarmStatus() }
        statuses.forEach { (id, status) -> localDataSource.saveLastStatus(id, status) }
        if (response.ts >= 0) localDataSource.updatesTs = response.ts
        return UpdatesResponse(statuses, response.lenta.orEmpty().mapNotNull { it.toEvent() }, response.ts)
    }
}
