package ru.melritra.common.domain.entity.settings

import kotlinx.serialization.Serializable

/**
 * Settings of an alarm unit kept on the server: alarm events, reconnection, roaming, time zone
 * offset (minutes), power-save time, sensor levels, the autostart schedule and the pre-heater. A screen fills only
 * the fields it edits; the others stay null and are left unchanged on the server.
 */
@Serializable
data class AlarmSettings(
    var eventAlarm: Boolean? = null,
    var enableReconnect: Boolean? = null,
    var roamingEnabled: Boolean? = null,
    var utcOffsetValue: Int? = null,
    var saveModeTime: Int? = null,
    var shockSensorWarningLevel: Int? = null,
    var shockSensorAlarmLevel: Int? = null,
    var extSensorWarningLevel: Int? = null,
    var extSensorAlarmLevel: Int? = null,
    var movingSensorAlarmLevel: Int? = null,
    var tiltSensorAlarmLevel: Int? = null,
    var autostartConsiderFuel: Boolean? = null,
    var weeklyAutostartSchedule: List<DaySchedule>? = null,
    var preheaterEnabled: Boolean? = null,
    var dontStopPreheater: Boolean? = null,
    var preheaterOnTemp: Int? = null,
    var preheaterTime: Int? = null,
    var preheaterOffTemp: Int? = null,
)
