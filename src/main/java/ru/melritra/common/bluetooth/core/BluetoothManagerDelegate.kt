package ru.melritra.common.bluetooth.core

/**
 * Listener of a [BluetoothManager]. The "rx" characteristic takes the phone's writes, the "tx"
 * characteristic notifies what the unit sends.
 */
interface BluetoothManagerDelegate {
    fun didDiscoverDevice(bluetoothPeripheral: BluetoothPeripheral)
    fun didConnect(bluetoothPeripheral: BluetoothPeripheral)
    fun didDisconnect(bluetoothPeripheral: BluetoothPeripheral)
    fun didReady(bluetoothPeripheral: BluetoothPeripheral)
    fun didRxCharacteristcFound(bluetoothPeripheral: BluetoothPeripheral, bluetoothCharacteristic: BluetoothCharacteristic)
    fun didRxCharacteristcValueWrite(bluetoothPeripheral: BluetoothPeripheral)
    fun didTxCharacteristcValueChanged(bluetoothPeripheral: BluetoothPeripheral, data: ByteArray?)
}
