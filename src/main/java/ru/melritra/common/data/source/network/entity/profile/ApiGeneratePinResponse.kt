/*
 * Decodes a generate-pin reply; code is read as text and stays null when absent.
 */
package ru.melritra.common.data.source.network.entity.profile

import kotlinx.serialization.Serializable

@Serializable
data class ApiGeneratePinResponse(
    val code: String? = null
)
