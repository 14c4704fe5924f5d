package ru.melritra.common.domain.entity.updates

import kotlinx.serialization.Serializable

@Serializable
class CamperAdditionalTelemetry(
    val dmsState: List<Boolean> = emptyList(),
    val zoneWindowState: Boolean = false,
    val zoneHatchState: Boolean = false,
    val zoneGasState: Boolean = false,
    val zoneBicycleState: Boolean = false,
    val livingRoomVoltage: Float? = null
): AdditionalTelemetry() {

    /**
     * Reads up to 11 entries, missing ones count as false; true flags at indexes 0 and 2 give "1,3".
     */
    fun dmsStateString() = (0..10).filter{ dmsState.getOrElse(it) { false } }.map { it+1 }.joinToString(",")
}
