/*
 * Serializable settings for one device; alarm and nav8 parts default to null when the payload
 * leaves them out.
 */
package ru.melritra.common.data.source.network.entity.settings

import kotlinx.serialization.Serializable

@Serializable
data class ApiDeviceSettings(
    val alarm_settings: ApiAlarmSettings? = null,
    val nav8_settings:  ApiNavSettings?   = null,
)
