/*
 * Serializable response with from and to values, a list of ApiLentaItem, a status and error text;
 * every field is nullable.
 */
package ru.melritra.common.data.source.network.entity.lenta

import kotlinx.serialization.Serializable

@Serializable
data class ApiLentaResponse(
    val from: Long? = null,
    val to: Long? = null,
    val lenta: List<ApiLentaItem>? = null,
    val status: String? = null,
    val error_text: String? = null,
)
