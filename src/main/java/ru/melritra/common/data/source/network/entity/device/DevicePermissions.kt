/*
 * Decodes device permissions from JSON; an absent control key becomes null.
 */
package ru.melritra.common.data.source.network.entity.device

import kotlinx.serialization.Serializable

@Serializable
data class DevicePermissions(
    val control: Int? = null
)
