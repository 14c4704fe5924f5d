/*
 * Defines a kotlinx.serialization record of optional float, int and boolean readings, keyed by its
 * property names.
 */
package ru.melritra.common.data.source.network.entity.updates

import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so an absent key decodes to null instead of throwing.
 */
@Serializable
data class ApiAlarmStatusCan(
    val CAN_TMPS_back_left: Float? = null,
    val CAN_TMPS_back_right: Float? = null,
    val CAN_TMPS_forvard_left: Float? = null,
    val CAN_TMPS_forvard_right: Float? = null,
    val CAN_mileage_to_empty: Int? = null,
    val CAN_low_liquid: Boolean? = null,
    val CAN_driver_glass: Boolean? = null,
    val CAN_back_left_glass: Boolean? = null,
    val CAN_passenger_glass: Boolean? = null,
    val CAN_back_right_glass: Boolean? = null,
)
