/*
 * Serializable bundle of optional event values (x, y, cur, value, direction, speed, event); every
 * field defaults to null when absent from input.
 */
package ru.melritra.common.data.source.network.entity.lenta

import kotlinx.serialization.Serializable

@Serializable
data class ApiEventValues (
    val x : Long? = null,
    val y : Long? = null,
    val cur : String? = null,
    val value : Float? = null,
    val direction : Int? = null,
    val speed : Float? = null,
    val event : Int? = null
)
