/*
 * Draws received track points as one dark-blue polyline on whatever map fragment the page's map
 * container currently holds.
 */
package app.nav.control

import app.map2.LatLng2
import app.map2.MapFragment
import app.resources.ViewIds
import ru.melritra.common.domain.entity.track.Point

/** Draws the tracker's track on the page's map. */
class TrackObserver2(private val fragment: NavControlFragment2) : (List<Point>?) -> Unit {
    override fun invoke(points: List<Point>?) {
        if (points.isNullOrEmpty()) return
        // If the container holds no fragment, or one that is not a MapFragment, the points are
        // dropped instead of drawn.
        val map = fragment.childFragmentManager.findFragmentById(ViewIds.mapView) as? MapFragment ?: return
        map.drawPolyline(fragment.requireContext().getColor(android.R.color.holo_blue_dark), 2,
            points.map { LatLng2(it.latitude, it.longitude) })
    }
}
