package ru.melritra.common.bluetooth

import ru.melritra.common.domain.entity.device.CommandResult
import ru.melritra.common.domain.entity.updates.AlarmStatus

/**
 * A [BluetoothWrapperDelegate] that also hears what the unit reports: its status and the result of
 * each command.
 */
interface BluetoothUnitDelegate : BluetoothWrapperDelegate {
    fun didReceiveStatus(status: AlarmStatus)
    fun didReceiveCommandResult(result: CommandResult)
}
