/*
 * Nullable event payload fields that kotlinx.serialization decodes from any subset of keys.
 */
package ru.melritra.common.data.source.network.entity.lenta

import kotlinx.serialization.Serializable

/**
 * Null defaults let absent keys decode as null, and property names such as OBD_codes are used
 * unchanged as the serialized keys.
 */
@Serializable
data class ApiEventBody(
    val phone: String? = null,
    val metka: Int? = null,
    val metkaVolt: Float? = null,
    val brelok: Int? = null,
    val brelokVolt: Float? = null,
    val relay: List<Int>? = null,
    val status: Int? = null,
    val timezone: Int? = null,
    val radius: Int? = null,
    val message: String? = null,
    val OBD_codes: List<ApiEventBodyObdCodes>? = null,
    val SOH: Float? = null,
    val SOC: Float? = null,
    val SOC_start: Float? = null,
    val dur: Long? = null
)
