/*
 * Serializable lenta entry holding a type, a time and an ApiLentaEvent; each field defaults to
 * null when missing.
 */
package ru.melritra.common.data.source.network.entity.lenta

import kotlinx.serialization.Serializable

@Serializable
data class ApiLentaItem(
    val type: Int? = null,
    val time: Long? = null,
    val obj: ApiLentaEvent? = null,
)
