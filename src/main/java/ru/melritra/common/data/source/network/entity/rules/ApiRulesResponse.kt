/*
 * Serializable response model; each field falls back to null when its key is absent on decode.
 */
package ru.melritra.common.data.source.network.entity.rules

import kotlinx.serialization.Serializable

@Serializable
data class ApiRulesResponse(
    val dev_id: Long? = null,
    val events: List<Int>? = null,
)
