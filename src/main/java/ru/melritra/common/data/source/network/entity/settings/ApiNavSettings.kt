package ru.melritra.common.data.source.network.entity.settings

import kotlinx.serialization.Serializable

/**
 * NAV tracker settings as the server keeps them; property names are the JSON keys and every key
 * may be absent.
 */
@Serializable
data class ApiNavSettings(
    val led_indication: Boolean? = null,
    val autodetect_timezone: Boolean? = null,
    val utc_offset: Int? = null,
    val activation_period: Int? = null,
    val activation_time: Int? = null,
    val device_phone: String? = null,
    val balance_phone: String? = null,
    val phone1: String? = null,
    val phone1_balance: Boolean? = null,
    val phone1_coordinates: Boolean? = null,
    val phone2: String? = null,
    val phone2_balance: Boolean? = null,
    val phone2_coordinates: Boolean? = null,
    val phone3: String? = null,
    val phone3_balance: Boolean? = null,
    val phone3_coordinates: Boolean? = null,
    val accelerometer_enabled: Boolean? = null,
    val accelerometer_blocking_timeout: Int? = null,
    val accelerometer_sensitivity: Int? = null,
    val tracking_enabled: Boolean? = null,
    val tracking_duration: Int? = null,
    val high_accuracy: Boolean? = null,
    val use_gps: Boolean? = null,
    val gps_number_activation: Int? = null,
    val gps_timeout: Int? = null,
    val exit_mode: Int? = null,
    val heater_type: Int? = null,
    val heater_enabled: Int? = null,
    val heater_schedule: List<ApiSchedule>? = null,
    val heater_daily_time: Int? = null,
    val heater_daily_enabled: Boolean? = null,
    val heater_stop_temp: Int? = null,
    val heater_stop_temp_enabled: Boolean? = null,
    val heater_stop_time: Int? = null,
)
