/*
 * Serializable body with optional identifiers and integer events, each defaulting to null;
 * property names are the serialized keys.
 */
package ru.melritra.common.data.source.network.entity.rules

import kotlinx.serialization.Serializable

@Serializable
data class ApiPutRulesRequest(
    val dev_id: Long? = null,
    val mobile_id: String? = null,
    val events: List<Int>? = null,
)
