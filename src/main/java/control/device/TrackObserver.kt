package control.device

import ru.melritra.common.domain.entity.track.Point

/** The car's current track, drawn on the map. */
class TrackObserver(private val fragment: DeviceControlFragment) : (List<Point>?) -> Unit {
    override fun invoke(points: List<Point>?) {
        if (points == null || fragment.view == null) return
        fragment.drawTrack(points)
    }
}
