/*
 * Runs one Bluetooth LE session. scan reports each unit that advertises a given service, and
 * connect opens a GATT link. Once connected, the callbacks discover services, pick the first
 * service that has both a writable and a notifying characteristic, report the writable one and
 * enable notifications on the other. Readiness is reported only after the notification descriptor
 * write completes; after that, writes go through writeCharacteristic and incoming bytes arrive
 * through onCharacteristicChanged. Peripherals are cached by device address, so scan and GATT
 * callbacks hand the delegate the same object, whose gatt field is set while connected and cleared
 * on disconnect.
 */
package ru.melritra.common.bluetooth.core

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.ParcelUuid
import java.util.UUID
import android.bluetooth.BluetoothManager as SystemBluetoothManager

/**
 * The Android side of the Bluetooth LE link: scans for units, connects over GATT, finds the unit's
 * data channel (the service with a characteristic the phone writes, "rx", and one the unit
 * notifies, "tx"), turns the notifications on and reports every step to its delegate.
 */
class BluetoothManager(private val application: Application?) {

    /**
     * Stays null until setDelegate is called, and every report uses a null-safe call, so events
     * that arrive earlier are dropped.
     */
    private var delegate: BluetoothManagerDelegate? = null

    /**
     * This class never removes entries, so one device address keeps the same peripheral object
     * across scans and reconnects.
     */
    private val peripherals = HashMap<String, BluetoothPeripheral>()

    /**
     * Looked up again on every access; it is null when there is no application or no Bluetooth
     * service, and then scan, stopScanning and connect do nothing.
     */
    private val adapter: BluetoothAdapter?
        get() = (application?.getSystemService(Context.BLUETOOTH_SERVICE) as SystemBluetoothManager?)?.adapter

    fun setDelegate(delegate: BluetoothManagerDelegate) {
        this.delegate = delegate
    }

    /** Looks for units that advertise the service [uuid]. */
    fun scan(uuid: UUID) {
        val filter = ScanFilter.Builder().setServiceUuid(ParcelUuid(uuid)).build()
        // scanCallback is a single stored instance, which lets stopScanning stop this same scan.
        adapter?.bluetoothLeScanner?.startScan(listOf(filter), ScanSettings.Builder().build(), scanCallback)
    }

    fun stopScanning() {
        adapter?.bluetoothLeScanner?.stopScan(scanCallback)
    }

    /** Connects to the unit with the address [uuid]. */
    fun connect(uuid: String) {
        // getRemoteDevice takes the device's hardware address as a string, although the parameter
        // is named uuid.
        val device = adapter?.getRemoteDevice(uuid) ?: return
        // gatt is stored at once so that disconnect works before the connected callback;
        // autoConnect false asks for a direct attempt, and TRANSPORT_LE forces LE.
        peripheral(device).gatt = device.connectGatt(application, false, gattCallback, BluetoothDevice.TRANSPORT_LE)
    }

    /**
     * Drops the link. [force] closes it at once and reports the disconnection now; otherwise it is
     * reported when the link has gone down.
     */
    fun disconnect(bluetoothPeripheral: BluetoothPeripheral, force: Boolean) {
        // Returns at once when the peripheral has no link, for example after an earlier forced
        // disconnect.
        val gatt = bluetoothPeripheral.gatt ?: return
        if (force) {
            // close releases the link at once, so the disconnection is reported here rather than
            // through the callback.
            gatt.close()
            bluetoothPeripheral.gatt = null
            delegate?.didDisconnect(bluetoothPeripheral)
        } else {
            // The STATE_DISCONNECTED branch of gattCallback then closes the link, clears gatt and
            // reports it.
            gatt.disconnect()
        }
    }

    /** Writes [data] to [characteristic]; a null [writeType] keeps the characteristic's own. */
    fun writeCharacteristic(
        bluetoothPeripheral: BluetoothPeripheral,
        characteristic: BluetoothCharacteristic,
        data: ByteArray,
        writeType: Int?,
    ) {
        val gattCharacteristic = characteristic.characteristic
        if (writeType != null) {
            // The write type stays on the shared characteristic object, so a later call with a
            // null writeType reuses the last one given.
            gattCharacteristic.writeType = writeType
        }
        gattCharacteristic.value = data
        // If the link is gone, nothing is written; completion is reported through
        // onCharacteristicWrite.
        bluetoothPeripheral.gatt?.writeCharacteristic(gattCharacteristic)
    }

    /**
     * Creates the peripheral when the address is first seen and returns the cached one after that.
     */
    private fun peripheral(device: BluetoothDevice): BluetoothPeripheral =
        peripherals.getOrPut(device.address) { BluetoothPeripheral(device) }

    private val scanCallback = object : ScanCallback() {
        // This runs for every advertisement received, so the delegate can be handed the same
        // peripheral many times.
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            delegate?.didDiscoverDevice(peripheral(result.device))
        }
    }

    private val gattCallback = object : BluetoothGattCallback() {
        // Only newState decides the branch; status is not looked at.
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            val bluetoothPeripheral = peripheral(gatt.device)
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                bluetoothPeripheral.gatt = gatt
                delegate?.didConnect(bluetoothPeripheral)
                // The unit is not usable yet; setup continues in onServicesDiscovered.
                gatt.discoverServices()
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                gatt.close()
                // With gatt cleared, later writes and disconnect calls for this peripheral do
                // nothing.
                bluetoothPeripheral.gatt = null
                delegate?.didDisconnect(bluetoothPeripheral)
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            val bluetoothPeripheral = peripheral(gatt.device)
            for (service in gatt.services) {
                // Picks the first characteristic with either write flag; for example, properties
                // 0x08 (PROPERTY_WRITE) and (0x08 or 0x04) gives 0x08, which is nonzero.
                val rx = service.characteristics.firstOrNull {
                    it.properties and (BluetoothGattCharacteristic.PROPERTY_WRITE or
                            BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) != 0
                } ?: continue
                // This can be the same characteristic as rx if it has both the write and notify
                // flags.
                val tx = service.characteristics.firstOrNull {
                    it.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY != 0
                } ?: continue
                delegate?.didRxCharacteristcFound(bluetoothPeripheral, BluetoothCharacteristic(rx))
                // The unit is ready once its notifications are on (onDescriptorWrite).
                gatt.setCharacteristicNotification(tx, true)
                val configuration = tx.getDescriptor(CLIENT_CHARACTERISTIC_CONFIGURATION)
                configuration.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                gatt.writeDescriptor(configuration)
                // Only the first matching service is used; if no service matches, the delegate
                // gets nothing after didConnect.
                return
            }
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            // Neither the descriptor nor the status is checked, so any finished descriptor write
            // counts as ready.
            delegate?.didReady(peripheral(gatt.device))
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            // Only the fact that a write finished is passed on; status is dropped.
            delegate?.didRxCharacteristcValueWrite(peripheral(gatt.device))
        }

        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            // Passes on the value the characteristic holds when the callback runs, without
            // checking which characteristic notified.
            delegate?.didTxCharacteristcValueChanged(peripheral(gatt.device), characteristic.value)
        }
    }

    private companion object {
        /**
         * The standard Client Characteristic Configuration descriptor; writing
         * ENABLE_NOTIFICATION_VALUE to it makes the unit send notifications.
         */
        val CLIENT_CHARACTERISTIC_CONFIGURATION: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    }
}
