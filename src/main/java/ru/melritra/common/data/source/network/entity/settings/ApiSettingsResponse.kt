/*
 * Serializable settings reply: device_settings maps each Long key to a list of ApiDeviceSettings,
 * beside optional status and error_text strings.
 */
package ru.melritra.common.data.source.network.entity.settings

import kotlinx.serialization.Serializable

@Serializable
data class ApiSettingsResponse(
    val device_settings: Map<Long, List<ApiDeviceSettings>>? = null,
    val status:          String?   = null,
    val error_text:      String?   = null,
)
