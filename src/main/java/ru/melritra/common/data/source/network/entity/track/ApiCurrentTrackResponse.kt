/*
 * Serializable current-track reply in which each field has a default, so ts becomes -1 when
 * missing.
 */
package ru.melritra.common.data.source.network.entity.track

import kotlinx.serialization.Serializable

@Serializable
data class ApiCurrentTrackResponse(
    val track: ApiTrack? = null,

    val ts: Long = -1L,

    val status: String? = null
)
