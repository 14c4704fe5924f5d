/*
 * Decodes the reply to a bill-creation request; url stays null when the JSON omits it.
 */
package ru.melritra.common.data.source.network.entity.pay

import kotlinx.serialization.Serializable

@Serializable
data class ApiCreateBillResponse(
    val url: String? = null
)
