/*
 * A serializable track point with required x and y and three nullable fields.
 */
package ru.melritra.common.data.source.network.entity.track

import kotlinx.serialization.Serializable

/**
 * Decoding fails without x or y; absent nullable fields default to null.
 */
@Serializable
data class ApiWsTrackPoint(
    val dev_id: Long? = null,
    val dtime: Long? = null,
    val speed: Float? = null,
    val x: Double,
    val y: Double,
)
