package ru.melritra.common.domain.entity.track

import kotlinx.serialization.Serializable

/** A recorded trip: its points in time order. */
@Serializable
data class Track(
    val points: List<Point>? = null,
)
