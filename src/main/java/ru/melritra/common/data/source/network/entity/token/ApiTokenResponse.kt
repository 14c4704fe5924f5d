/*
 * Serializable token reply with a required access token and an error text that is null when
 * absent.
 */
package ru.melritra.common.data.source.network.entity.token

import kotlinx.serialization.Serializable

@Serializable
data class ApiTokenResponse(
    val access_token: String,

    val error_text: String? = null
)
