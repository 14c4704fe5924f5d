package ru.melritra.common.viewModel.bluetooth

import ru.melritra.common.domain.entity.settings.AlarmSettings
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.lifecycle.AndroidViewModel
import app.bluetooth.ServiceBinder
import ru.melritra.common.bluetooth.core.BluetoothPeripheral
import ru.melritra.common.bluetooth.BluetoothUnitDelegate
import ru.melritra.common.bluetooth.PandoraBluetoothWrapper
import ru.melritra.common.domain.entity.device.CommandResult
import ru.melritra.common.domain.entity.events.DeviceEvent
import ru.melritra.common.domain.entity.updates.AlarmStatus
import ru.melritra.connect.bluetooth.BluetoothService
import ru.melritra.common.viewModel.base.ObservableLiveData
import ru.melritra.common.viewModel.settings.LoadedSettingsViewModelState
import ru.melritra.common.viewModel.settings.LoadingSettingsViewModelState
import ru.melritra.common.viewModel.settings.SettingsViewModelState

/**
 * The activity's Bluetooth link to the alarm unit, as the control screens see it: the link of the
 * app's [BluetoothService] (bound on [connect]), whether it is up, the statuses and command results
 * the unit sends, the commands sent to it, and the unit's settings read and written over it.
 */
@OptIn(ExperimentalUnsignedTypes::class)
class BluetoothViewModel(application: Application) : AndroidViewModel(application), BluetoothUnitDelegate {

    @get:JvmName("statusLiveData")
    val statusLiveData = ObservableLiveData<AlarmStatus?>()

    @get:JvmName("eventLiveData")
    val eventLiveData = ObservableLiveData<DeviceEvent?>()

    fun getStatusLiveData(): ObservableLiveData<AlarmStatus?> = statusLiveData

    fun getEventLiveData(): ObservableLiveData<DeviceEvent?> = eventLiveData

    /** The unit's answer to each command sent over the link. */
    val commandResultLiveData = ObservableLiveData<CommandResult?>()

    /** Whether the link to the unit is up and ready for data. */
    val stateLiveData = ObservableLiveData<Boolean>()

    /** The newest status the unit sent over the link. */
    @get:JvmName("lastStatus")
    var lastStatus: AlarmStatus? = null
        private set

    fun getLastStatus(): AlarmStatus? = lastStatus

    private var wrapper: PandoraBluetoothWrapper? = null
    private var pendingAddress: String? = null
    private var bound = false

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            val link = (binder as ServiceBinder).service.pandoraBluetoothWrapper
            link._delegates.add(this@BluetoothViewModel)
            wrapper = link
            pendingAddress?.let { link.connect(it) }
            pendingAddress = null
            if (pendingScan) link.startScan()
            pendingScan = false
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            wrapper?._delegates?.remove(this@BluetoothViewModel)
            wrapper = null
            stateLiveData.postV(false)
        }
    }

    /** The unit's settings as last read over the link. */
    var settings: AlarmSettings? = null

    /** Each step of reading or writing the unit's settings; with the link down they are told as not read (null). */
    val loadSettingsStateLiveData = ObservableLiveData<SettingsViewModelState>()

    /** Reads the unit's settings over the link. */
    fun loadSettings() {
        linkUp()?.readSettings()
    }

    /** Writes [settings] to the unit over the link; the unit answers with what it keeps. */
    fun saveSettings(settings: AlarmSettings) {
        linkUp()?.writeSettings(settings)
    }

    /** The link while it is up, with the loading told; else none, told as settings not read. */
    private fun linkUp(): PandoraBluetoothWrapper? {
        val link = wrapper?.takeIf { it.isConnectedToDevice() }
        loadSettingsStateLiveData.postV(if (link != null) LoadingSettingsViewModelState() else LoadedSettingsViewModelState(null))
        return link
    }

    fun isConnectedToDevice(): Boolean = wrapper?.isConnectedToDevice() == true

    /** [isConnectedToDevice] in the property form some screens read. */
    @get:JvmName("connectedToDevice")
    val isConnectedToDevice: Boolean
        get() = isConnectedToDevice()

    /** Links to the unit with the Bluetooth [address], through the app's Bluetooth service. */
    fun connect(address: String) {
        val link = wrapper
        if (link != null) {
            link.connect(address)
            return
        }
        pendingAddress = address
        bound = true
        val context = getApplication<Application>()
        context.bindService(Intent(context, BluetoothService::class.java), connection, Context.BIND_AUTO_CREATE)
    }

    /** Drops the link to the unit at once, and forgets its status. */
    fun disconnect() {
        wrapper?.disconnect(true)
        lastStatus = null
        statusLiveData.postV(null)
    }

    /** Sends [command] to the unit; its answer comes in [commandResultLiveData]. */
    fun executeCommand(command: Int) {
        wrapper?.executeCommand(command)
    }

    override fun didReceiveStatus(status: AlarmStatus) {
        lastStatus = status
        statusLiveData.postV(status)
    }

    override fun didReceiveCommandResult(result: CommandResult) {
        commandResultLiveData.postV(result)
    }

    /** The units the scan has found, each once, in the order found. */
    val discoveredLiveData = ObservableLiveData<List<BluetoothPeripheral>>()
    private var pendingScan = false

    /** Looks for units around through the app's Bluetooth service; they come in [discoveredLiveData]. */
    fun startScan() {
        discoveredLiveData.postV(emptyList())
        val link = wrapper
        if (link != null) {
            link.stopScan()
            link.startScan()
            return
        }
        pendingScan = true
        bound = true
        val context = getApplication<Application>()
        context.bindService(Intent(context, BluetoothService::class.java), connection, Context.BIND_AUTO_CREATE)
    }

    fun stopScan() {
        wrapper?.stopScan()
    }

    override fun didReceiveSettings(settings: AlarmSettings) {
        this.settings = settings
        loadSettingsStateLiveData.postV(LoadedSettingsViewModelState(settings))
    }

    override fun didDiscover(bluetoothPeripheral: BluetoothPeripheral) {
        val found = discoveredLiveData.value.orEmpty()
        if (found.none { it.device.address == bluetoothPeripheral.device.address }) {
            discoveredLiveData.postV(found + bluetoothPeripheral)
        }
    }

    override fun didConnect(bluetoothPeripheral: BluetoothPeripheral) {
    }

    override fun didReady(bluetoothPeripheral: BluetoothPeripheral) {
        stateLiveData.postV(true)
    }

    override fun didDisconnect(bluetoothPeripheral: BluetoothPeripheral) {
        // Settings read before the link dropped are not saved back: they are read again first.
        settings = null
        stateLiveData.postV(false)
    }

    override fun onCleared() {
        wrapper?._delegates?.remove(this)
        if (bound) getApplication<Application>().unbindService(connection)
        bound = false
    }
}
