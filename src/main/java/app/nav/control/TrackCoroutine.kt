package app.nav.control

import app.map2.LatLng2
import app.resources.DrawableIds
import kotlinx.coroutines.CoroutineScope

/** Puts the tracker's marker at [position] on the page's map. */
class TrackCoroutine(private val fragment: NavControlFragment, private val position: LatLng2) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.trackPoints?.addMarker(1, fragment.requireContext().getDrawable(DrawableIds.nav_on_map), position, false, 0, false)
    }
}
