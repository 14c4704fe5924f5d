package ru.melritra.common.domain.entity.geofence

import kotlinx.serialization.Serializable
import ru.melritra.common.domain.entity.track.Point

/**
 * A geofence of the user: its shape ([type] "circle", "polygon" or "polyline"), its points (the
 * centre first for a circle) and the circle's radius in metres.
 */
@Serializable
data class Geofence(
    val id: Int? = null,
    val type: String? = null,
    val points: List<Point>? = null,
    val radius: Int? = null,
)
