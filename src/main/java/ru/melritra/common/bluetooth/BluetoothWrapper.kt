/*
 * Wraps a BluetoothManager to exchange byte messages with one connected peripheral and passes
 * connection events on to the BluetoothWrapperDelegate listeners in _delegates. Outgoing packets
 * wait in _rxDataQueue and are written one at a time. sendData starts the first write, and each
 * didRxCharacteristcValueWrite callback sends the next until the queue is empty. Incoming
 * notifications are appended to _txDataQueue under _readMutex until the expected packet count is
 * reached, and then the whole message goes to the subclass through didReceivedRawData. Sending
 * needs didConnect, didReady and didRxCharacteristcFound to have run first.
 */
package ru.melritra.common.bluetooth

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.melritra.common.CBUUIDfromString
import ru.melritra.common.bluetooth.core.BluetoothCharacteristic
import ru.melritra.common.bluetooth.core.BluetoothManager
import ru.melritra.common.bluetooth.core.BluetoothManagerDelegate
import ru.melritra.common.bluetooth.core.BluetoothPeripheral
import ru.melritra.common.defaultDispatcher
import ru.melritra.common.utils.getUShortLE
import kotlin.math.ceil

typealias BluetoothWrapperList<T> = MutableList<T>

@ExperimentalUnsignedTypes
abstract class BluetoothWrapper(application: Application?) : BluetoothManagerDelegate {
    private val _manager: BluetoothManager = BluetoothManager(application)
    private var _currentBluetoothPeripheral: BluetoothPeripheral? = null
    private var _isDeviceReady: Boolean  = false
    private var _rxCharacterisitc: BluetoothCharacteristic? = null
    // Outgoing packets not yet written; each entry is sent whole as one characteristic write.
    private var _rxDataQueue: BluetoothWrapperList<ByteArray> = mutableListOf()
    // Bytes of the incoming message being reassembled; they are read and cleared only while
    // _readMutex is held.
    private var _txDataQueue: BluetoothWrapperList<Byte> = mutableListOf()
    // Number of packets expected for the current incoming message; it is 0 when no header has been
    // seen.
    private var _txPacketCount = 0
    private var _isWriting = false
    // Serializes characteristic writes, incoming-data handling and the clearing of _txDataQueue on
    // disconnect.
    private val _readMutex = Mutex()
    var _delegates: MutableList<BluetoothWrapperDelegate> = ArrayList()

    init {
        _manager.setDelegate(this)
    }

    //region device data control

    /**
     * Отправка данных на девайс
     */
    fun sendData(data: BluetoothWrapperList<ByteArray>) {
        // Packets sent before didReady are dropped, not queued.
        if (!isConnectedToDevice()) {
            return
        }
        val isQueueEmpty = _rxDataQueue.isEmpty()
        _rxDataQueue.addAll(data)

        println("sendData = ${ data.flatMap { it.toUByteArray() } }")

        // While a write is in flight (or the queue already held packets), didRxCharacteristcValueWrite
        // sends the next one. Only an idle link starts writing here.
        if (_isWriting || !isQueueEmpty || _rxDataQueue.isEmpty() || _rxDataQueue.size <= 0) {
            return
        }
        writeData(_rxDataQueue.removeAt(0))
    }

    /**
     * Метод отпраквки данных
     */
    private fun writeData(data: ByteArray) {
        _currentBluetoothPeripheral ?: return
        _rxCharacterisitc ?: return
        // Set before the write is launched so that sendData queues instead of starting a second
        // write; didRxCharacteristcValueWrite clears it.
        _isWriting = true

            // The write runs asynchronously, so this method returns before the manager receives
            // the data.
            CoroutineScope(defaultDispatcher).launch {
                _readMutex.withLock {
                    _manager.writeCharacteristic(_currentBluetoothPeripheral!!, _rxCharacterisitc!!, data, null)
                }
            }
    }

    /**
     * Обработка пришедших данных
     */
    private fun onTxDataReceived(data: ByteArray) {
        // the first packet carries a length field in bytes 1..2; the message spans length + 8 bytes in 20-byte packets
        if (data.isEmpty()) {
            return
        }
        // A header is parsed only when no message is in progress. For example, a length field of
        // 30 gives ceil((30 + 8) / 20) = 2 packets.
        if (data[0] == 2.toByte() && _txDataQueue.isEmpty()) {
            if (data.size < 3) {
                return
            }
            _txPacketCount = ceil((data.copyOfRange(1, 3).getUShortLE().toShort() + 8).toDouble() / 20).toInt()
        }
        _txDataQueue.addAll(data.toList())
        // With 2 packets expected, a 20-byte first packet gives ceil(20 / 20) = 1 and waits, and
        // an 18-byte second packet gives ceil(38 / 20) = 2 and completes. If no header set the
        // count, it stays 0 and any data completes at once.
        if (ceil((_txDataQueue.size.toDouble() / 20)).toInt() >= _txPacketCount
        ) {
            val rawData = _txDataQueue.toByteArray()
            println("onTxDataReceived = " + rawData.toUByteArray())
            didReceivedRawData(rawData)
            // Resetting both lets the next packet that starts with 2 be read as a new header.
            _txDataQueue.clear()
            _txPacketCount = 0
        }
    }

    /**
     * Получение данных из девайса
     */
    abstract fun didReceivedRawData(rawData: ByteArray)

    fun isConnectedToDevice(): Boolean {
        // didConnect sets the peripheral but clears readiness, so this stays false until didReady.
        return _currentBluetoothPeripheral != null && _isDeviceReady
    }

    //endregion

    //region connection control

    /**
     * Сканирование девайсов
     */
    fun startScan() {
        // Scans with a fixed service UUID filter; found peripherals come back through
        // didDiscoverDevice and are passed to every delegate.
        _manager.scan(CBUUIDfromString("00000004-cb9e-c5be-2316-6278917f8a2f"))
    }

    /**
     * Остановка сканирования
     */
    fun stopScan() {
        _manager.stopScanning()
    }

    /**
     * Соединение с девайсом по его ID
     */
    fun connect(uuid: String) {
        _manager.connect(uuid)
    }

    /**
     * Разрыв соединения с девайсом
     */
    fun disconnect(force: Boolean) {
        // Does nothing when no peripheral is connected.
        if (_currentBluetoothPeripheral != null) {
            _manager.disconnect(_currentBluetoothPeripheral!!, force)
        }
    }

    //endregion

    //region delegate methods

    override fun didDiscoverDevice(bluetoothPeripheral: BluetoothPeripheral) {
        _delegates.forEach {
            it.didDiscover(bluetoothPeripheral)
        }
    }

    override fun didConnect(bluetoothPeripheral: BluetoothPeripheral) {
        _currentBluetoothPeripheral = bluetoothPeripheral
        _isDeviceReady = false
        _delegates.forEach {
            it.didConnect(bluetoothPeripheral)
        }
    }

    override fun didDisconnect(bluetoothPeripheral: BluetoothPeripheral) {
        _rxDataQueue.clear()
        _isWriting = false
        // Cleared inside the mutex so it cannot interleave with a reassembly running from
        // didTxCharacteristcValueChanged. The outgoing queue and flags are reset at once.
        GlobalScope.launch(defaultDispatcher) { _readMutex.withLock { _txDataQueue.clear() } }
        _currentBluetoothPeripheral = null
        _isDeviceReady = false

        _delegates.forEach {
            it.didDisconnect(bluetoothPeripheral)
        }
    }

    override fun didReady(bluetoothPeripheral: BluetoothPeripheral) {
        _isDeviceReady = true
        _delegates.forEach {
            it.didReady(bluetoothPeripheral)
        }
    }

    override fun didRxCharacteristcFound(
        bluetoothPeripheral: BluetoothPeripheral,
        bluetoothCharacteristic: BluetoothCharacteristic,
    ) {
        _rxCharacterisitc = bluetoothCharacteristic
    }

    override fun didRxCharacteristcValueWrite(bluetoothPeripheral: BluetoothPeripheral) {
        // Write-completion callback. It sends the next queued packet, or marks the link idle when
        // none remain so that the next sendData starts writing again.
        if (_rxDataQueue.isEmpty()) {
            _isWriting = false
            return
        }
            writeData(_rxDataQueue.removeAt(0))

    }

    override fun didTxCharacteristcValueChanged(
        bluetoothPeripheral: BluetoothPeripheral,
        data: ByteArray?,
    ) {
        // Each notification is handled on defaultDispatcher under _readMutex, so reassembly of
        // _txDataQueue never runs concurrently; a null payload is ignored.
        GlobalScope.launch(defaultDispatcher) {
            _readMutex.withLock {
                data ?: return@launch
                onTxDataReceived(data)

            }
        }
    }

    //endregion

    //region delegates control

    open fun addDelegate(delegate: BluetoothWrapperDelegate) {
        _delegates.add(delegate)
    }

    open fun removeDelegate(delegate: BluetoothWrapperDelegate) {
        _delegates.remove(delegate)
    }

    //endregion
}
