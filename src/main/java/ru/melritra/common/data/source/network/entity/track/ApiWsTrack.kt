/*
 * Serializable track whose fields are all optional and become null when absent from the input.
 */
package ru.melritra.common.data.source.network.entity.track

import kotlinx.serialization.Serializable

@Serializable
data class ApiWsTrack(
    val id: Long? = null,
    val length: Float? = null,
    val speed: Float? = null,
    val points: List<ApiWsTrackPoint>? = null,
)
