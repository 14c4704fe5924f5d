package ru.melritra.common.domain.entity.settings

import kotlinx.serialization.Serializable

/**
 * Settings of an alarm unit kept on the server or in the unit: alarm events, reconnection, roaming,
 * time zone offset (hours), power-save time, sensor levels, the engine autostart (its start
 * conditions, schedule and stop), the pre-heater and the phones the unit notifies. A screen fills
 * only the fields it edits; the others stay null and are left unchanged on the server.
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
    var autostartEnabled: Boolean? = null,
    var autostartDailyTime: Int? = null,
    var autostartDailyEnabled: Boolean? = null,
    var autostartPeriodicallyTime: Int? = null,
    var autostartPeriodicallyEnabled: Boolean? = null,
    var autostartStopTemp: Int? = null,
    var autostartStopTempEnabled: Boolean? = null,
    var autostartStopTime: Int? = null,
    var notificationPhones: List<NotificationPhoneItem>? = null,
) {
    /** The setter forms the autostart stop page calls. */
    fun setAutostartStopTemp(value: Int) { autostartStopTemp = value }

    fun setAutostartStopTempEnabled(value: Boolean) { autostartStopTempEnabled = value }

    fun setAutostartStopTime(value: Int) { autostartStopTime = value }
}
