package ru.melritra.common.viewModel.device

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.melritra.common.base.Response
import ru.melritra.common.data.repository.ApiRepository
import ru.melritra.common.data.source.network.entity.device.ApiDeviceProfilePutRequest
import ru.melritra.common.domain.storage.AppStorageImpl
import ru.melritra.common.viewModel.base.ObservableLiveData

/**
 * The current unit as the settings screens see it: its data read again from the server, and its
 * name changed on the server, or on the phone for a unit linked over Bluetooth only.
 */
class DeviceViewModel : ViewModel() {

    private val appStorage = AppStorageImpl()
    private val deviceRepository = ApiRepository.instance.deviceRepository

    /** Refreshing, then refreshed once the unit's data is read. */
    val stateLiveData = ObservableLiveData<DeviceViewModelState>()

    /** Whether the last new name was kept; null until a name is saved. */
    val renameLiveData = ObservableLiveData<Boolean?>()

    /** Reads the user's units again and keeps the current one's new data. */
    fun refresh() {
        stateLiveData.postV(RefreshingViewModelState())
        viewModelScope.launch {
            val devices = (deviceRepository.getDevices() as? Response.Success)?.data
            val current = appStorage.currentDevice
            devices?.firstOrNull { it.id == current?.id }?.let {
                appStorage.currentDevice = it.copy(bluetoothAddress = current?.bluetoothAddress)
            }
            stateLiveData.postV(RefreshedViewModelState())
        }
    }

    /** Renames the unit [id] on the server; the current unit takes the name once it is kept. */
    fun updateDeviceName(id: Long, name: String) {
        viewModelScope.launch {
            val kept = deviceRepository.updateDevice(ApiDeviceProfilePutRequest(id, name)) is Response.Success
            val current = appStorage.currentDevice
            if (kept && current?.id == id) appStorage.currentDevice = current.copy(name = name)
            renameLiveData.postV(kept)
        }
    }

    /** Renames the unit paired at [address]: the phone keeps its name. */
    fun renameBluetoothDevice(name: String, address: String) {
        if (appStorage.bluetoothDeviceAddress == address) appStorage.bluetoothDeviceName = name
        val current = appStorage.currentDevice
        if (current?.bluetoothAddress == address) appStorage.currentDevice = current.copy(name = name)
        renameLiveData.postV(true)
    }
}
