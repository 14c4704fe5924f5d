package ru.melritra.common.bluetooth

import android.app.Application
import ru.melritra.common.bluetooth.core.BluetoothPeripheral
import ru.melritra.common.data.mapper.deviceStateOf
import ru.melritra.common.domain.entity.device.CommandResult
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
        }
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
