/*
 * Holds charging and battery readings as an AdditionalTelemetry subtype; flags default to false
 * and numeric readings to null.
 */
package ru.melritra.common.domain.entity.updates

import kotlinx.serialization.Serializable

/**
 * Every constructor parameter has a default, so kotlinx.serialization treats every key as optional
 * when decoding.
 */
@Serializable
class ElectroAdditionalTelemetry(
    val chargerConnected: Boolean = false,
    val chargingSlow: Boolean = false,
    val chargingFast: Boolean = false,
    val readyState: Boolean = false,
    val soh: Float? = null,
    val soc: Float? = null,
    val socStart: Float? = null,
    val chargingStart: Long? = null,
    val batteryTemperature: Int? = null,
    val batteryHeating: Boolean = false,
    val toEmpty: Int? = null,
): AdditionalTelemetry()
