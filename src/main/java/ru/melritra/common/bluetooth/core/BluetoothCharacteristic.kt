package ru.melritra.common.bluetooth.core

import android.bluetooth.BluetoothGattCharacteristic

/**
 * A GATT characteristic of a connected unit.
 */
class BluetoothCharacteristic(val characteristic: BluetoothGattCharacteristic)
