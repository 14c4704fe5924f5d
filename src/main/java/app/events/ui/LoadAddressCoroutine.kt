/*
 * Geocodes an event's coordinates through the fragment's geoCodeUseCase and shows the returned
 * address, or hides the address view when the response is not a success.
 */
package app.events.ui

import android.view.View
import app.databinding.HistoryBinding
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import ru.melritra.common.base.Response
import ru.melritra.common.domain.entity.events.BaseEvent
import ru.melritra.common.domain.usecase.geocode.GeocodeRequest
import ru.melritra.common.domain.usecase.geocode.GeocodeResponse

suspend fun loadAddress(event: BaseEvent, fragment: HistoryFragment, binding: HistoryBinding){
        // Both coordinates must be non-null; !! throws otherwise.
        val geocodeRequest = GeocodeRequest(event.latitude!!, event.longitude!!)
        val geocode = fragment.geoCodeUseCase.execute(geocodeRequest)
    // Leaves the views alone if the coroutine was cancelled while the request was suspended.
    if (currentCoroutineContext().isActive) {
        if (geocode is Response.Success<*>) {
            val geocodeResponse = geocode.data as GeocodeResponse
            val address = geocodeResponse.address
            binding.address?.text = address
            binding.address?.visibility = View.VISIBLE
        } else {
            binding.address?.visibility = View.GONE
        }
    }
}
