package vibration

/** The activity that hosts the control screens; it keeps the Bluetooth link to the current device. */
interface DeviceControlHost {
    /** Connects to the Bluetooth address of the current device. */
    fun connectBluetooth()

    fun onBluetoothDeviceSelected() = connectBluetooth()
}
