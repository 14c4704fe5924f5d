/*
 * Decoded paid-bundle reply; every field defaults to null when the server omits it.
 */
package ru.melritra.common.data.source.network.entity.bundles

import kotlinx.serialization.Serializable

@Serializable
data class ApiPaidBundlesResponse(
    val status: String? = null,
    val error_text: String? = null,
    var response: List<ApiPaidBundle>? = null
)
