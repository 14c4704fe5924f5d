package ru.melritra.common.data.mapper

import ru.melritra.common.data.source.network.entity.settings.ApiAlarmSettings
import ru.melritra.common.data.source.network.entity.settings.ApiNavSettings
import ru.melritra.common.data.source.network.entity.settings.ApiSchedule
import ru.melritra.common.domain.entity.settings.AlarmSettings
import ru.melritra.common.domain.entity.settings.DaySchedule
import ru.melritra.common.domain.entity.settings.NavSettings

fun ApiSchedule.toDaySchedule() = DaySchedule(time1, time2, time1_enabled, time2_enabled)

fun DaySchedule.toApi() = ApiSchedule(time1, time2, time1Enabled, time2Enabled)

fun ApiAlarmSettings.toAlarmSettings() = AlarmSettings(
    eventAlarm = event_alarm,
    enableReconnect = enable_reconnect,
    roamingEnabled = roaming_enabled,
    utcOffsetValue = utc_offset,
    saveModeTime = save_mode_time,
    shockSensorWarningLevel = shock_sensor_warning_level,
    shockSensorAlarmLevel = shock_sensor_alarm_level,
    extSensorWarningLevel = ext_sensor_warning_level,
    extSensorAlarmLevel = ext_sensor_alarm_level,
    movingSensorAlarmLevel = moving_sensor_alarm_level,
    tiltSensorAlarmLevel = tilt_sensor_alarm_level,
    autostartConsiderFuel = autostart_consider_fuel,
    weeklyAutostartSchedule = autostart_schedule?.map { it.toDaySchedule() },
)

fun AlarmSettings.toApi() = ApiAlarmSettings(
    event_alarm = eventAlarm,
    enable_reconnect = enableReconnect,
    roaming_enabled = roamingEnabled,
    utc_offset = utcOffsetValue,
    save_mode_time = saveModeTime,
    shock_sensor_warning_level = shockSensorWarningLevel,
    shock_sensor_alarm_level = shockSensorAlarmLevel,
    ext_sensor_warning_level = extSensorWarningLevel,
    ext_sensor_alarm_level = extSensorAlarmLevel,
    moving_sensor_alarm_level = movingSensorAlarmLevel,
    tilt_sensor_alarm_level = tiltSensorAlarmLevel,
    autostart_consider_fuel = autostartConsiderFuel,
    autostart_schedule = weeklyAutostartSchedule?.map { it.toApi() },
)

fun ApiNavSettings.toNavSettings() = NavSettings(
    ledIndication = led_indication,
    autodetectTimezone = autodetect_timezone,
    utcOffsetValue = utc_offset,
    activationPeriodValue = activation_period,
    activationTimeValue = activation_time,
    devicePhone = device_phone,
    balancePhone = balance_phone,
    phone1 = phone1,
    phone1BalanceNotification = phone1_balance,
    phone1CoordinatesNotification = phone1_coordinates,
    phone2 = phone2,
    phone2BalanceNotification = phone2_balance,
    phone2CoordinatesNotification = phone2_coordinates,
    phone3 = phone3,
    phone3BalanceNotification = phone3_balance,
    phone3CoordinatesNotification = phone3_coordinates,
    enableAcelerometr = accelerometer_enabled,
    acelerometrActivationBlockingTimeout = accelerometer_blocking_timeout,
    acelerometrSensitivity = accelerometer_sensitivity,
    trackingEnabled = tracking_enabled,
    trackingDuration = tracking_duration,
    highAccuracy = high_accuracy,
    useGps = use_gps,
    gpsNumberActivation = gps_number_activation,
    gpsTimeout = gps_timeout,
    exitModeValue = exit_mode,
    heaterType = heater_type,
    heaterEnabled = heater_enabled,
    weeklyHeaterSchedule = heater_schedule?.map { it.toDaySchedule() },
    heaterDailyTime = heater_daily_time,
    heaterDailyEnabled = heater_daily_enabled,
    heaterStopTemp = heater_stop_temp,
    heaterStopTempEnabled = heater_stop_temp_enabled,
    heaterStopTime = heater_stop_time,
)

fun NavSettings.toApi() = ApiNavSettings(
    led_indication = ledIndication,
    autodetect_timezone = autodetectTimezone,
    utc_offset = utcOffsetValue,
    activation_period = activationPeriodValue,
    activation_time = activationTimeValue,
    device_phone = devicePhone,
    balance_phone = balancePhone,
    phone1 = phone1,
    phone1_balance = phone1BalanceNotification,
    phone1_coordinates = phone1CoordinatesNotification,
    phone2 = phone2,
    phone2_balance = phone2BalanceNotification,
    phone2_coordinates = phone2CoordinatesNotification,
    phone3 = phone3,
    phone3_balance = phone3BalanceNotification,
    phone3_coordinates = phone3CoordinatesNotification,
    accelerometer_enabled = enableAcelerometr,
    accelerometer_blocking_timeout = acelerometrActivationBlockingTimeout,
    accelerometer_sensitivity = acelerometrSensitivity,
    tracking_enabled = trackingEnabled,
    tracking_duration = trackingDuration,
    high_accuracy = highAccuracy,
    use_gps = useGps,
    gps_number_activation = gpsNumberActivation,
    gps_timeout = gpsTimeout,
    exit_mode = exitModeValue,
    heater_type = heaterType,
    heater_enabled = heaterEnabled,
    heater_schedule = weeklyHeaterSchedule?.map { it.toApi() },
    heater_daily_time = heaterDailyTime,
    heater_daily_enabled = heaterDailyEnabled,
    heater_stop_temp = heaterStopTemp,
    heater_stop_temp_enabled = heaterStopTempEnabled,
    heater_stop_time = heaterStopTime,
)
