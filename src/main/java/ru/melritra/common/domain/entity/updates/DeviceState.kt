package ru.melritra.common.domain.entity.updates

import kotlinx.serialization.Serializable

/**
 * The unit's flags at one moment: guard modes, engine, doors and body parts, hands-free lock,
 * sirens and disabled sensor zones. Every flag defaults to false.
 */
@Serializable
data class DeviceState(
    val alarm: Boolean = false,
    val locked: Boolean = false,
    val activeSecure: Boolean = false,
    val serviceMode: Boolean = false,
    val stayHomeMode: Boolean = false,
    val engine: Boolean = false,
    val ignition: Boolean = false,
    val brakes: Boolean = false,
    val parking: Boolean = false,
    val hood: Boolean = false,
    val trunk: Boolean = false,
    val doorFrontLeft: Boolean = false,
    val doorFrontRight: Boolean = false,
    val doorBackLeft: Boolean = false,
    val doorBackRight: Boolean = false,
    val hfLock: Boolean = false,
    val hfUnLock: Boolean = false,
    val preHeater: Boolean = false,
    val sound1: Boolean = false,
    val sound2: Boolean = false,
    val shockSensorMainZoneOff: Boolean = false,
    val shockSensorAlertZoneOff: Boolean = false,
    val extSensorMainZoneOff: Boolean = false,
    val extSensorAlertZoneOff: Boolean = false,
) {
    /** True when any of the four doors is open. */
    val isDoorsOpened: Boolean
        get() = doorFrontLeft || doorFrontRight || doorBackLeft || doorBackRight
}
