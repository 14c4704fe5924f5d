/*
 * Serializable track sample with creation time, coordinates and an optional speed that stays null
 * unless set.
 */
package ru.melritra.common.domain.entity.track

import kotlinx.serialization.Serializable

@Serializable
data class Point(
    val created:Long,
    val latitude:Double,
    val longitude:Double,
    val speed:Float? = null
)
