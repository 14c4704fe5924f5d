package ru.melritra.common.bluetooth

import ru.melritra.common.bluetooth.core.BluetoothPeripheral

/**
 * Listener of a [BluetoothWrapper]: a unit found by the scan, and the link to a unit going up,
 * becoming ready for data, or going down.
 */
interface BluetoothWrapperDelegate {
    fun didDiscover(bluetoothPeripheral: BluetoothPeripheral)
    fun didConnect(bluetoothPeripheral: BluetoothPeripheral)
    fun didReady(bluetoothPeripheral: BluetoothPeripheral)
    fun didDisconnect(bluetoothPeripheral: BluetoothPeripheral)
}
