/*
 * Decodes a response envelope; both fields default to null when their keys are absent.
 */
package ru.melritra.common.data.source.network.entity

import kotlinx.serialization.Serializable

@Serializable
data class ApiBaseResponse(
    val status: String? = null,
    val error_text: String? = null,
)
