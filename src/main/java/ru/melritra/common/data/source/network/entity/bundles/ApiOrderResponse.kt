package ru.melritra.common.data.source.network.entity.bundles

import kotlinx.serialization.Serializable

/** The answer to an order of a paid service: whether it is paid already. */
@Serializable
data class ApiOrderResponse(
    val status: String? = null,
    val error_text: String? = null,
    val paid: Boolean? = null,
)
