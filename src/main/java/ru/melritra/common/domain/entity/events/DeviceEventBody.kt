package ru.melritra.common.domain.entity.events

import kotlinx.serialization.Serializable

/**
 * Details some device events carry: the accuracy of a position fix, the tag or key fob that was
 * seen with its battery voltage, the states of the outputs and the OBD fault codes (time to code).
 */
@Serializable
data class DeviceEventBody(
    val radius: Int? = null,
    val positionSource: Int? = null,
    val tagNum: Int? = null,
    val tagVoltage: Float? = null,
    val keychainNum: Int? = null,
    val keychainVoltage: Float? = null,
    val relayStatuses: List<Boolean>? = null,
    val obdCodesFull: Map<Long, String>? = null,
) {
    /** Name of the position source: 0 satellites, 1 cell towers, 2 Wi-Fi; null when not given. */
    fun pointType(): String? = when (positionSource) {
        0 -> "GPS"
        1 -> "LBS"
        2 -> "WiFi"
        else -> null
    }
}
