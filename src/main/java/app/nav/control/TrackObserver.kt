/*
 * Turns each received point into a LatLng2 and draws them all as one dark-blue line with width
 * argument 2; a null or empty list, or no map yet, draws nothing.
 */
package app.nav.control

import app.map2.LatLng2
import ru.melritra.common.domain.entity.track.Point

/** Draws the tracker's track on the page's map. */
class TrackObserver(private val fragment: NavControlFragment) : (List<Point>?) -> Unit {
    override fun invoke(points: List<Point>?) {
        if (points.isNullOrEmpty()) return
        fragment.trackPoints?.drawPolyline(fragment.requireContext().getColor(android.R.color.holo_blue_dark), 2,
            points.map { LatLng2(it.latitude, it.longitude) })
    }
}
