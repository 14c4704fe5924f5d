package ru.melritra.common.domain.entity.settings

import kotlinx.serialization.Serializable

/**
 * Settings of a NAV tracker kept on the server: LED, time zone (offset in minutes), activation
 * period and time, the unit's and balance phones, three notification phones, accelerometer,
 * tracking (duration in seconds), position fixing, and the pre-heater (type, on/off, weekly and
 * daily start times, stop temperature and time) and the output mode. The phone screen builds it
 * positionally, so the order of the first 25 parameters is fixed.
 */
@Serializable
data class NavSettings(
    var ledIndication: Boolean? = null,
    var autodetectTimezone: Boolean? = null,
    var utcOffsetValue: Int? = null,
    var activationPeriodValue: Int? = null,
    var activationTimeValue: Int? = null,
    var devicePhone: String? = null,
    var balancePhone: String? = null,
    var phone1: String? = null,
    var phone1BalanceNotification: Boolean? = null,
    var phone1CoordinatesNotification: Boolean? = null,
    var phone2: String? = null,
    var phone2BalanceNotification: Boolean? = null,
    var phone2CoordinatesNotification: Boolean? = null,
    var phone3: String? = null,
    var phone3BalanceNotification: Boolean? = null,
    var phone3CoordinatesNotification: Boolean? = null,
    var enableAcelerometr: Boolean? = null,
    var acelerometrActivationBlockingTimeout: Int? = null,
    var acelerometrSensitivity: Int? = null,
    var trackingEnabled: Boolean? = null,
    var trackingDuration: Int? = null,
    var highAccuracy: Boolean? = null,
    var useGps: Boolean? = null,
    var gpsNumberActivation: Int? = null,
    var gpsTimeout: Int? = null,
    var exitModeValue: Int? = null,
    var heaterType: Int? = null,
    var heaterEnabled: Int? = null,
    var weeklyHeaterSchedule: List<DaySchedule>? = null,
    var heaterDailyTime: Int? = null,
    var heaterDailyEnabled: Boolean? = null,
    var heaterStopTemp: Int? = null,
    var heaterStopTempEnabled: Boolean? = null,
    var heaterStopTime: Int? = null,
)
