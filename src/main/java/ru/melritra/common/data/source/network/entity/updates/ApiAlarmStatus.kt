package ru.melritra.common.data.source.network.entity.updates

import kotlinx.serialization.Serializable

/**
 * Status of one unit in an updates response; property names are the JSON keys and every key may
 * be absent. x is the latitude and y the longitude; bit_state packs the unit's flags (the order is
 * the one the mapper reads); 0/1 integers stand for switches.
 */
@Serializable
data class ApiAlarmStatus(
    val dtime: Long? = null,
    val bit_state: Long? = null,
    val x: Double? = null,
    val y: Double? = null,
    val move: Int? = null,
    val speed: Float? = null,
    val rot: Int? = null,
    val online: Int? = null,
    val gsm_level: Int? = null,
    val sims: List<ApiSim>? = null,
    val voltage: Float? = null,
    val engine_temp: Int? = null,
    val cabin_temp: Int? = null,
    val out_temp: Int? = null,
    val fuel: Int? = null,
    val tanks: List<ApiTankStatus>? = null,
    val can: ApiAlarmStatusCan? = null,
    val heater_power: Int? = null,
    val heater_voltage: Float? = null,
    val heater_flame: Int? = null,
    val heater_temp: Int? = null,
    val heater_errors: String? = null,
    val heater_errors_hex: String? = null,
    val climate: Int? = null,
)
