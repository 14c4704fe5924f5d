package ru.melritra.common.domain.entity.updates

import kotlinx.serialization.Serializable

/**
 * Last known status of a unit: when it was taken, its flags, position and motion, link, SIM
 * balances, sensor readings, CAN data, pre-heater and additional telemetry. Events build one from
 * their own device state alone, so every field has a default.
 */
@Serializable
data class AlarmStatus(
    val deviceState: DeviceState? = null,
    val created: Long? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val isNoGps: Boolean? = null,
    val moving: Boolean? = null,
    val currentSpeed: Float? = null,
    val rotation: Int? = null,
    val online: Boolean? = null,
    val gsmLevel: Int? = null,
    val activeSim: Int? = null,
    val balance1: Balance? = null,
    val balance2: Balance? = null,
    val voltage: Float? = null,
    val engineTemp: Int? = null,
    val internalTemp: Int? = null,
    val outTemp: Int? = null,
    val fuel: Int? = null,
    val tanks: List<Tank>? = null,
    val can: Can? = null,
    val heater: Heater? = null,
    val climateControlSettings: ClimateControlSettings? = null,
    val additionalTelemetry: AdditionalTelemetry? = null,
) {
    /** The widgets call the unit's link to the server by this name; it is [online]. */
    val serverOnlineState: Boolean?
        get() = online
}
