package ru.melritra.common.bluetooth

import ru.melritra.common.domain.entity.device.CommandResult
import ru.melritra.common.domain.entity.settings.AlarmSettings
import ru.melritra.common.domain.entity.updates.AlarmStatus

/**
 * A [BluetoothWrapperDelegate] that also hears what the unit reports: its status, the result of
 * each command and its settings.
 */
interface BluetoothUnitDelegate : BluetoothWrapperDelegate {
    fun didReceiveStatus(status: AlarmStatus)
    fun didReceiveCommandResult(result: CommandResult)
    fun didReceiveSettings(settings: AlarmSettings)
}
