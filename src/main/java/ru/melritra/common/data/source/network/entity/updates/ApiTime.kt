/*
 * Describes one entry of the updates response's time map: four optional Longs, each null when
 * missing.
 */
package ru.melritra.common.data.source.network.entity.updates

import kotlinx.serialization.Serializable

@Serializable
data class ApiTime(
    val online:  Long? = null,
    val onlined: Long? = null,
    val command: Long? = null,
    val setting: Long? = null,
)
