/*
 * Wraps an ApiUserProfile with status and error_text; any missing key, including the profile
 * itself, decodes as null.
 */
package ru.melritra.common.data.source.network.entity.profile

import kotlinx.serialization.Serializable

@Serializable
data class ApiUserProfileResponse(
    val response: ApiUserProfile? = null,
    val status: String? = null,
    val error_text: String? = null,
)
