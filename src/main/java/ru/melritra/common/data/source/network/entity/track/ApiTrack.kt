/*
 * Holds one track as decoded from network JSON; every field defaults to null, so keys absent from
 * a response decode as null instead of failing.
 */
package ru.melritra.common.data.source.network.entity.track

import kotlinx.serialization.Serializable

/**
 * Without SerialName annotations, the snake_case property names themselves are the JSON keys.
 */
@Serializable
data class ApiTrack(
    val id: Long? = null,
    val dev_id: Long? = null,
    val start: Long? = null,
    val end: Long? = null,
    val len: Float? = null,
    val speed: Float? = null,
    val start_x: Double? = null,
    val end_x: Double? = null,
    val start_y: Double? = null,
    val end_y: Double? = null,
    val alarm: Int? = null,
    val closed: Int? = null,
    val last_items: List<ApiTrackPoint>? = null,
    val items: List<ApiTrackPoint>? = null
)
