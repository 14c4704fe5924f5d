/*
 * Device record exchanged over the network, with nested feature and permission objects.
 */
package ru.melritra.common.data.source.network.entity.device

import kotlinx.serialization.Serializable

/**
 * All fields default to null, so payloads missing any key still decode.
 */
@Serializable
data class ApiDevice(
    val id: Long? = null,
    val name: String? = null,
    val type: String? = null,
    val model: String? = null,
    val photo: String? = null,
    val firmware: String? = null,
    val phone: String? = null,
    val phone1: String? = null,
    val voice_version: String? = null,
    val features: DeviceFeatures? = null,
    val permissions: DevicePermissions? = null,
)
