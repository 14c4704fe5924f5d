package ru.melritra.common.data.source.network.entity.settings

import kotlinx.serialization.Serializable

/**
 * Alarm unit settings as the server keeps them; property names are the JSON keys and every key may
 * be absent (a save sends only the keys it changes).
 */
@Serializable
data class ApiAlarmSettings(
    val event_alarm: Boolean? = null,
    val enable_reconnect: Boolean? = null,
    val roaming_enabled: Boolean? = null,
    val utc_offset: Int? = null,
    val save_mode_time: Int? = null,
    val shock_sensor_warning_level: Int? = null,
    val shock_sensor_alarm_level: Int? = null,
    val ext_sensor_warning_level: Int? = null,
    val ext_sensor_alarm_level: Int? = null,
    val moving_sensor_alarm_level: Int? = null,
    val tilt_sensor_alarm_level: Int? = null,
    val autostart_consider_fuel: Boolean? = null,
    val autostart_schedule: List<ApiSchedule>? = null,
)
