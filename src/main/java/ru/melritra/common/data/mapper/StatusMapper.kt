/*
 * Converts unit statuses from the server into domain objects. The key step is decoding bit_state:
 * STATE_BITS fixes each flag's bit position, stateBit looks that position up, and deviceStateOf
 * tests each bit. Both toAlarmStatus and the feed mapper rely on deviceStateOf. toAlarmStatus also
 * turns integer flags into booleans, picks the SIM balances by position and builds a heater object
 * only when at least one heater field is present.
 */
package ru.melritra.common.data.mapper

import ru.melritra.common.data.source.network.entity.updates.ApiAlarmStatus
import ru.melritra.common.data.source.network.entity.updates.ApiAlarmStatusCan
import ru.melritra.common.data.source.network.entity.updates.ApiBalance
import ru.melritra.common.data.source.network.entity.updates.ApiTankStatus
import ru.melritra.common.domain.entity.updates.AlarmStatus
import ru.melritra.common.domain.entity.updates.Balance
import ru.melritra.common.domain.entity.updates.Can
import ru.melritra.common.domain.entity.updates.ClimateControlSettings
import ru.melritra.common.domain.entity.updates.DeviceState
import ru.melritra.common.domain.entity.updates.Heater
import ru.melritra.common.domain.entity.updates.Tank

/**
 * Bit of each DeviceState flag in bit_state, bit 0 first. Statuses and feed events share it.
 */
private val STATE_BITS = listOf(
    "alarm", "locked", "activeSecure", "serviceMode", "stayHomeMode", "engine", "ignition",
    "brakes", "parking", "hood", "trunk", "doorFrontLeft", "doorFrontRight", "doorBackLeft",
    "doorBackRight", "hfLock", "hfUnLock", "preHeater", "sound1", "sound2",
    "shockSensorMainZoneOff", "shockSensorAlertZoneOff", "extSensorMainZoneOff",
    "extSensorAlertZoneOff",
)

/** Position of a flag in bit_state, e.g. for setting it from a command. */
fun stateBit(flag: String): Int = STATE_BITS.indexOf(flag)

/** The flags packed in a bit_state value; null when the value is absent. */
fun deviceStateOf(bits: Long?): DeviceState? {
    // A missing value gives null instead of a state with every flag false, so callers can tell "no
    // data" from "all off".
    if (bits == null) return null
    // For bits = 66 (binary 1000010), ignition at index 6 gives 66 shr 6 = 1, so true; locked at
    // index 1 gives 33 and 1 = 1, so true; engine at index 5 gives 2 and 1 = 0, so false.
    fun bit(flag: String) = (bits shr stateBit(flag)) and 1L == 1L
    // Each flag's position comes from STATE_BITS, not from the order of these arguments, so
    // reordering that list changes the decoding.
    return DeviceState(
        alarm = bit("alarm"),
        locked = bit("locked"),
        activeSecure = bit("activeSecure"),
        serviceMode = bit("serviceMode"),
        stayHomeMode = bit("stayHomeMode"),
        engine = bit("engine"),
        ignition = bit("ignition"),
        brakes = bit("brakes"),
        parking = bit("parking"),
        hood = bit("hood"),
        trunk = bit("trunk"),
        doorFrontLeft = bit("doorFrontLeft"),
        doorFrontRight = bit("doorFrontRight"),
        doorBackLeft = bit("doorBackLeft"),
        doorBackRight = bit("doorBackRight"),
        hfLock = bit("hfLock"),
        hfUnLock = bit("hfUnLock"),
        preHeater = bit("preHeater"),
        sound1 = bit("sound1"),
        sound2 = bit("sound2"),
        shockSensorMainZoneOff = bit("shockSensorMainZoneOff"),
        shockSensorAlertZoneOff = bit("shockSensorAlertZoneOff"),
        extSensorMainZoneOff = bit("extSensorMainZoneOff"),
        extSensorAlertZoneOff = bit("extSensorAlertZoneOff"),
    )
}

fun ApiBalance.toBalance() = Balance(cur = cur, value = value)

fun ApiTankStatus.toTank() = Tank(value = value)

/**
 * Only renames fields; each value, null included, is passed through as it is.
 */
fun ApiAlarmStatusCan.toCan() = Can(
    toEmpty = CAN_mileage_to_empty,
    tpmsFrontRight = CAN_TMPS_forvard_right,
    tpmsFrontLeft = CAN_TMPS_forvard_left,
    tpmsBackRight = CAN_TMPS_back_right,
    tpmsBackLeft = CAN_TMPS_back_left,
    lowGlassWaterLevel = CAN_low_liquid,
    frontLeftWindowOpened = CAN_driver_glass,
    frontRightWindowOpened = CAN_passenger_glass,
    backLeftWindowOpened = CAN_back_left_glass,
    backRightWindowOpened = CAN_back_right_glass,
)

/**
 * The domain status of a unit. SIM 0 and 1 give the two balances and the first active SIM is the
 * active one; a position of 0,0 or a missing coordinate means no fix.
 */
fun ApiAlarmStatus.toAlarmStatus(): AlarmStatus {
    // One non-null heater field is enough; for example, only heater_temp present gives a Heater
    // with just its temperature set.
    val hasHeater = listOf(heater_power, heater_voltage, heater_flame, heater_temp, heater_errors, heater_errors_hex)
        .any { it != null }
    // isNoGps is true for a missing coordinate or exactly 0,0, but the coordinates are still
    // passed on. activeSim is the index of the first active SIM, so [inactive, active] gives 1,
    // and indexOfFirst's -1 becomes null. The integer flags (move, online, heater_flame, climate)
    // become true when nonzero and stay null when missing.
    return AlarmStatus(
        deviceState = deviceStateOf(bit_state),
        created = dtime,
        latitude = x,
        longitude = y,
        isNoGps = x == null || y == null || (x == 0.0 && y == 0.0),
        moving = move?.let { it != 0 },
        currentSpeed = speed,
        rotation = rot,
        online = online?.let { it != 0 },
        gsmLevel = gsm_level,
        activeSim = sims?.indexOfFirst { it.isActive == true }?.takeIf { it >= 0 },
        balance1 = sims?.getOrNull(0)?.balance?.toBalance(),
        balance2 = sims?.getOrNull(1)?.balance?.toBalance(),
        voltage = voltage,
        engineTemp = engine_temp,
        internalTemp = cabin_temp,
        outTemp = out_temp,
        fuel = fuel,
        tanks = tanks?.map { it.toTank() },
        can = can?.toCan(),
        heater = if (hasHeater) Heater(
            power = heater_power,
            voltage = heater_voltage,
            flame = heater_flame?.let { it != 0 },
            temperature = heater_temp,
            errorsMessage = heater_errors,
            errorsHexMessage = heater_errors_hex,
        ) else null,
        climateControlSettings = climate?.let { ClimateControlSettings(isAvailable = it != 0) },
    )
}
