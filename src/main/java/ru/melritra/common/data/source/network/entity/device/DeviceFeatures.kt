package ru.melritra.common.data.source.network.entity.device

import kotlinx.serialization.Serializable

/**
 * What a unit supports, as 0/1 switches; property names are the JSON keys and absent keys decode
 * as null.
 */
@Serializable
data class DeviceFeatures(
    val stealth_mode: Int? = null,
    val obd_codes: Int? = null,
)
