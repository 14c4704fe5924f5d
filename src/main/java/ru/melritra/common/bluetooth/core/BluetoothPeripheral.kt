package ru.melritra.common.bluetooth.core

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt

/**
 * A unit seen by the scan or connected to: its Android device and, while connected, its GATT link.
 */
class BluetoothPeripheral(val device: BluetoothDevice) {
    var gatt: BluetoothGatt? = null

    /** The name the unit advertises, or its address when it has none. */
    val name: String
        get() = device.name ?: device.address
}
