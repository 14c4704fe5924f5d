package ru.melritra.common.utils.melritra

import ru.melritra.common.domain.entity.track.Point

/** Splits a track into pieces of one speed class each, for drawing them in their colours. */
object TrackUtil {
    /** Speeds (km/h) up to this are normal. */
    const val NORMAL_SPEED_LIMIT = 90f

    /** Speeds (km/h) up to this, above the normal limit, are a warning; faster ones an alert. */
    const val WARNING_SPEED_LIMIT = 110f

    fun speedOf(point: Point): TrackSpeed {
        val speed = point.speed ?: 0f
        return when {
            speed <= NORMAL_SPEED_LIMIT -> TrackSpeed.NORMAL
            speed <= WARNING_SPEED_LIMIT -> TrackSpeed.WARNING
            else -> TrackSpeed.ALERT
        }
    }

    /**
     * Consecutive points of the same speed class form one section. Each new section starts at the
     * last point of the one before, so the drawn lines join. No points give no sections.
     */
    fun getTrackSections(points: List<Point>?): List<Pair<TrackSpeed, List<Point>>> {
        val sections = ArrayList<Pair<TrackSpeed, List<Point>>>()
        if (points.isNullOrEmpty()) return sections
        var speed = speedOf(points.first())
        var current = arrayListOf(points.first())
        for (point in points.drop(1)) {
            val pointSpeed = speedOf(point)
            if (pointSpeed != speed) {
                sections.add(speed to current)
                current = arrayListOf(current.last())
                speed = pointSpeed
            }
            current.add(point)
        }
        sections.add(speed to current)
        return sections
    }
}
