/*
 * Serializable pair of an optional timestamp and code; fields missing from input decode to null.
 */
package ru.melritra.common.data.source.network.entity.lenta

import kotlinx.serialization.Serializable

@Serializable
data class ApiEventBodyObdCodes (
    val dtime : Long? = null,
    val code : String? = null
)
