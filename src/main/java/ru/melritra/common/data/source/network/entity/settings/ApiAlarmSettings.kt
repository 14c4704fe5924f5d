package ru.melritra.common.data.source.network.entity.settings

import kotlinx.serialization.Serializable
import ru.melritra.common.domain.entity.settings.NotificationPhoneItem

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
    val preheater_enabled: Boolean? = null,
    val dont_stop_preheater: Boolean? = null,
    val preheater_on_temp: Int? = null,
    val preheater_time: Int? = null,
    val preheater_off_temp: Int? = null,
    val autostart_enabled: Boolean? = null,
    val autostart_daily_time: Int? = null,
    val autostart_daily_enabled: Boolean? = null,
    val autostart_periodically_time: Int? = null,
    val autostart_periodically_enabled: Boolean? = null,
    val autostart_stop_temp: Int? = null,
    val autostart_stop_temp_enabled: Boolean? = null,
    val autostart_stop_time: Int? = null,
    val notification_phones: List<NotificationPhoneItem>? = null,
)
