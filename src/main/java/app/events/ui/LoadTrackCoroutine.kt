/*
 * Fetches an event's track through the fragment's trackUseCase and draws each speed section as its
 * own polyline on the map. It then passes all points to setCoordinates and marks the first and
 * last points with start and end drawables. Drawing happens only when the coroutine is still
 * active and the response is a success.
 */
package app.events.ui

import android.graphics.Color
import android.view.View
import app.databinding.HistoryBinding
import app.map2.LatLng2
import app.map2.MapFragment
import app.res.DrawableResources
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import ru.melritra.common.base.Response
import ru.melritra.common.domain.entity.events.BaseEvent
import ru.melritra.common.domain.entity.track.Track
import ru.melritra.common.domain.usecase.track.get.TrackRequest
import ru.melritra.common.utils.melritra.TrackUtil
import utils.getResourceId

suspend fun loadTrack(event :BaseEvent, fragment: HistoryFragment, binding: HistoryBinding, mapManager: MapFragment){

        // A missing track or device id is sent as -1.
        val trackRequest = TrackRequest(event.trackId ?: -1L, event.deviceId ?: -1L)
        val track = fragment.trackUseCase.execute(trackRequest)

        // Hidden before the cancellation check, so the loading view disappears even when nothing
        // is drawn.
        binding.trackLoadingView?.visibility = View.GONE
    if (currentCoroutineContext().isActive) {
        if (track is Response.Success<*>) {
            val trackPoints: Track? = track.data as Track?
            val sections = TrackUtil.getTrackSections(trackPoints?.points)
            val mapPoints = ArrayList<LatLng2>()
            for (section in sections) {
                val points = section.second.map { LatLng2(it.latitude, it.longitude) }
                mapPoints.addAll(points)
                // The color comes from a string resource named after the section key in lowercase:
                // a key named ABC looks up track_speed_abc_color and parses that string as a
                // color.
                mapManager.drawPolyline(
                    Color.parseColor(fragment.getString(fragment.requireContext().getResourceId("track_speed_${section.first.name.lowercase()}_color", "string"))),
                    10,
                    points
                )
            }
            mapManager.setCoordinates(100, *mapPoints.toTypedArray())

            // With no points, neither marker is added; the start marker uses id 0 and the end
            // marker id 1.
            if (mapPoints.isNotEmpty()) {
                mapManager.addMarker(
                    0,
                    fragment.requireContext().getDrawable(DrawableResources.map_start_track),
                    mapPoints.first(),
                    false,
                    0,
                    true
                )
            }
            if (mapPoints.isNotEmpty()) {
                mapManager.addMarker(
                    1,
                    fragment.requireContext().getDrawable(DrawableResources.map_end_track),
                    mapPoints.last(),
                    false,
                    0,
                    true
                )
            }
        }
    }
}
