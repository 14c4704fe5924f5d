package ru.melritra.common.viewModel.devices

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.melritra.common.base.Response
import ru.melritra.common.data.repository.ApiRepository
import ru.melritra.common.data.source.network.entity.ApiBaseResponse
import ru.melritra.common.domain.entity.device.Device
import ru.melritra.common.domain.storage.AppStorage
import ru.melritra.common.domain.storage.AppStorageImpl
import ru.melritra.common.viewModel.base.ObservableLiveData

/**
 * The user's devices: the server's list followed by the units added over Bluetooth; adding one
 * by its own login, password and a name, or a Bluetooth unit found by the scan.
 */
class DevicesViewModel : ViewModel() {
    private val storage: AppStorage = AppStorageImpl()
    private val repository = ApiRepository.instance.deviceRepository

    /** The list, or the server's error when it could not be read. */
    val devicesLiveData = ObservableLiveData<Response<List<Device>>>()

    /** How the last adding of a device ended; null before it ends. */
    val addLiveData = ObservableLiveData<Response<ApiBaseResponse>?>()

    fun loadDevices() {
        viewModelScope.launch {
            devicesLiveData.postV(when (val devices = repository.getDevices()) {
                is Response.Success -> Response.Success(devices.data + storage.bluetoothDevices)
                is Response.Error -> devices
            })
        }
    }

    fun register(login: String, password: String, name: String) {
        viewModelScope.launch { addLiveData.postV(repository.addDevice(login, password, name)) }
    }

    /** Keeps the unit with the Bluetooth [address] as a device without GSM (once per address). */
    fun addBluetoothDevice(address: String, name: String) {
        storage.bluetoothDevices = storage.bluetoothDevices.filter { it.bluetoothAddress != address } +
                Device(id = -1, name = name, bluetoothAddress = address, withoutGsm = true)
    }
}
