package ru.melritra.common.bluetooth

import android.app.Application
import ru.melritra.common.bluetooth.core.BluetoothPeripheral
import ru.melritra.common.data.mapper.deviceStateOf
import ru.melritra.common.domain.entity.device.CommandResult
import ru.melritra.common.domain.entity.settings.AlarmSettings
import ru.melritra.common.domain.entity.settings.DaySchedule
import ru.melritra.common.domain.entity.updates.AlarmStatus
import ru.melritra.common.utils.getUShortLE

/**
 * The app's one Bluetooth link to the alarm unit and the unit's message protocol over it.
 *
 * A message is a frame of length + 8 bytes:
 * 0x02, length (2 bytes LE), type (2 bytes LE), payload (length bytes), CRC-16/CCITT of the
 * length, type and payload (2 bytes LE), 0x03. It travels in 20-byte packets.
 *
 * Types: the phone asks for the status (1, no payload) and sends a command (2, command number
 * as 2 bytes LE); the unit answers with its status (0x81) and with a command's result (0x82:
 * command number as 2 bytes LE, result code as 1 byte, 0 when done).
 *
 * Status payload: the state flags as 4 bytes LE (bit order of the server's bit_state), the
 * voltage in hundredths of a volt (2 bytes LE), then one signed byte each for the engine,
 * cabin and outside temperatures and one byte for the fuel in percent.
 *
 * The phone asks for the unit's settings (3, no payload) and writes them (4, the settings); the
 * unit answers both with the settings it keeps (0x83). Settings payload, 50 bytes:
 * the levels of the shock sensor (warning, alarm), the extra sensor (warning, alarm), the moving
 * and the tilt sensors, one byte each; a byte of switches (bit 0 pre-heater on, 1 pre-heater left
 * running, 2 autostart on, 3 autostart considers the fuel, 4 daily start on, 5 periodic start on,
 * 6 stop at the engine temperature); the pre-heater's start temperature (signed), run time (min)
 * and stop temperature (signed); the daily start (minutes from midnight, 2 bytes LE); the periodic
 * start's interval (h); the stop temperature (signed) and the stop time (min); then for each day
 * from Monday to Sunday its two start times (2 bytes LE each) and a byte of their switches (bits 0, 1).
 */
@ExperimentalUnsignedTypes
class PandoraBluetoothWrapper(application: Application?) : BluetoothWrapper(application) {

    /** Asks the unit for its status as soon as the link is ready. */
    override fun didReady(bluetoothPeripheral: BluetoothPeripheral) {
        super.didReady(bluetoothPeripheral)
        sendMessage(STATUS_REQUEST, ByteArray(0))
    }

    /** Sends the command [command] to the unit; the unit answers with its result. */
    fun executeCommand(command: Int) {
        sendMessage(COMMAND, byteArrayOf(command.toByte(), (command shr 8).toByte()))
    }

    /** Asks the unit for its settings; the unit answers with them. */
    fun readSettings() {
        sendMessage(SETTINGS_REQUEST, ByteArray(0))
    }

    /** Writes [settings] to the unit (a missing value as 0, a missing switch as off); the unit answers with what it keeps. */
    fun writeSettings(settings: AlarmSettings) {
        sendMessage(SETTINGS_WRITE, payloadOf(settings))
    }

    override fun didReceivedRawData(rawData: ByteArray) {
        val length = rawData.copyOfRange(1, 3).getUShortLE().toInt()
        val type = rawData.copyOfRange(3, 5).getUShortLE().toInt()
        val payload = rawData.copyOfRange(5, 5 + length)
        val delegates = _delegates.filterIsInstance<BluetoothUnitDelegate>()
        when (type) {
            STATUS -> {
                val status = statusOf(payload)
                delegates.forEach { it.didReceiveStatus(status) }
            }
            COMMAND_RESULT -> {
                val result = CommandResult(
                    command = payload.copyOfRange(0, 2).getUShortLE().toInt(),
                    resultCode = payload[2].toInt() and 0xFF,
                )
                delegates.forEach { it.didReceiveCommandResult(result) }
            }
            SETTINGS -> {
                val settings = settingsOf(payload)
                delegates.forEach { it.didReceiveSettings(settings) }
            }
        }
    }

    private fun settingsOf(payload: ByteArray): AlarmSettings {
        fun level(at: Int) = payload[at].toInt() and 0xFF
        fun word(at: Int) = payload.copyOfRange(at, at + 2).getUShortLE().toInt()
        fun switch(bit: Int) = payload[6].toInt() shr bit and 1 == 1
        return AlarmSettings(
            shockSensorWarningLevel = level(0),
            shockSensorAlarmLevel = level(1),
            extSensorWarningLevel = level(2),
            extSensorAlarmLevel = level(3),
            movingSensorAlarmLevel = level(4),
            tiltSensorAlarmLevel = level(5),
            preheaterEnabled = switch(0),
            dontStopPreheater = switch(1),
            autostartEnabled = switch(2),
            autostartConsiderFuel = switch(3),
            autostartDailyEnabled = switch(4),
            autostartPeriodicallyEnabled = switch(5),
            autostartStopTempEnabled = switch(6),
            preheaterOnTemp = payload[7].toInt(),
            preheaterTime = level(8),
            preheaterOffTemp = payload[9].toInt(),
            autostartDailyTime = word(10),
            autostartPeriodicallyTime = level(12),
            autostartStopTemp = payload[13].toInt(),
            autostartStopTime = level(14),
            weeklyAutostartSchedule = List(7) { day ->
                val at = 15 + day * 5
                DaySchedule(word(at), word(at + 2), payload[at + 4].toInt() and 1 == 1, payload[at + 4].toInt() and 2 == 2)
            },
        )
    }

    private fun payloadOf(settings: AlarmSettings): ByteArray = with(settings) {
        val payload = ByteArray(SETTINGS_LENGTH)
        fun put(at: Int, value: Int?) { payload[at] = (value ?: 0).toByte() }
        fun putWord(at: Int, value: Int?) { put(at, value); put(at + 1, (value ?: 0) shr 8) }
        fun bit(bit: Int, on: Boolean?) = if (on == true) 1 shl bit else 0
        listOf(shockSensorWarningLevel, shockSensorAlarmLevel, extSensorWarningLevel, extSensorAlarmLevel,
            movingSensorAlarmLevel, tiltSensorAlarmLevel).forEachIndexed { at, level -> put(at, level) }
        put(6, bit(0, preheaterEnabled) or bit(1, dontStopPreheater) or bit(2, autostartEnabled) or
                bit(3, autostartConsiderFuel) or bit(4, autostartDailyEnabled) or bit(5, autostartPeriodicallyEnabled) or
                bit(6, autostartStopTempEnabled))
        put(7, preheaterOnTemp)
        put(8, preheaterTime)
        put(9, preheaterOffTemp)
        putWord(10, autostartDailyTime)
        put(12, autostartPeriodicallyTime)
        put(13, autostartStopTemp)
        put(14, autostartStopTime)
        for (day in 0 until 7) {
            val schedule = weeklyAutostartSchedule?.getOrNull(day) ?: continue
            val at = 15 + day * 5
            putWord(at, schedule.time1)
            putWord(at + 2, schedule.time2)
            put(at + 4, bit(0, schedule.time1Enabled) or bit(1, schedule.time2Enabled))
        }
        payload
    }

    private fun statusOf(payload: ByteArray): AlarmStatus {
        var bits = 0L
        for (i in 0 until 4) {
            bits = bits or ((payload[i].toLong() and 0xFF) shl (8 * i))
        }
        return AlarmStatus(
            deviceState = deviceStateOf(bits),
            created = System.currentTimeMillis() / 1000,
            voltage = payload.copyOfRange(4, 6).getUShortLE().toInt() / 100f,
            engineTemp = payload[6].toInt(),
            internalTemp = payload[7].toInt(),
            outTemp = payload[8].toInt(),
            fuel = payload[9].toInt() and 0xFF,
        )
    }

    private fun sendMessage(type: Int, payload: ByteArray) {
        val frame = ByteArray(payload.size + 8)
        frame[0] = 0x02
        frame[1] = payload.size.toByte()
        frame[2] = (payload.size shr 8).toByte()
        frame[3] = type.toByte()
        frame[4] = (type shr 8).toByte()
        payload.copyInto(frame, 5)
        val crc = crc16(frame, 1, 5 + payload.size)
        frame[5 + payload.size] = crc.toByte()
        frame[6 + payload.size] = (crc shr 8).toByte()
        frame[7 + payload.size] = 0x03
        sendData(frame.toList().chunked(20).map { it.toByteArray() }.toMutableList())
    }

    private companion object {
        const val STATUS_REQUEST = 0x01
        const val COMMAND = 0x02
        const val STATUS = 0x81
        const val COMMAND_RESULT = 0x82
        const val SETTINGS_REQUEST = 0x03
        const val SETTINGS_WRITE = 0x04
        const val SETTINGS = 0x83
        const val SETTINGS_LENGTH = 50

        /** CRC-16/CCITT (polynomial 0x1021, start 0xFFFF) of data[from until to]. */
        fun crc16(data: ByteArray, from: Int, to: Int): Int {
            var crc = 0xFFFF
            for (i in from until to) {
                crc = crc xor ((data[i].toInt() and 0xFF) shl 8)
                repeat(8) {
                    crc = if (crc and 0x8000 != 0) (crc shl 1) xor 0x1021 else crc shl 1
                }
                crc = crc and 0xFFFF
            }
            return crc
        }
    }
}
