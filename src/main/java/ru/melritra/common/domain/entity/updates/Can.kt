/*
 * Holds one set of optional readings: a toEmpty count, four per-corner tpms floats, window and
 * glass-water flags, and a CanClimateState.
 */
package ru.melritra.common.domain.entity.updates

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so each key is optional when decoding and an absent one becomes
 * null.
 */
@Serializable
data class Can(
    val toEmpty: Int? = null,
    val tpmsFrontRight: Float? = null,
    val tpmsFrontLeft: Float? = null,
    val tpmsBackRight: Float? = null,
    val tpmsBackLeft: Float? = null,
    val lowGlassWaterLevel: Boolean? = null,
    val frontLeftWindowOpened: Boolean? = null,
    val frontRightWindowOpened: Boolean? = null,
    val backLeftWindowOpened: Boolean? = null,
    val backRightWindowOpened: Boolean? = null,
    val canClimateState: CanClimateState? = null
)
