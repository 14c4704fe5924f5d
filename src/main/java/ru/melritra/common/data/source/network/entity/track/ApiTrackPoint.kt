/*
 * Serializable track point: x and y are required, while ts and speed are null when absent.
 */
package ru.melritra.common.data.source.network.entity.track

import kotlinx.serialization.Serializable

@Serializable
data class ApiTrackPoint(
    val ts: Long? = null,
    val speed: Float? = null,
    val x: Double,
    val y: Double
)
