package ru.melritra.common.viewModel.device

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.melritra.common.base.Response
import ru.melritra.common.data.repository.ApiRepository
import ru.melritra.common.data.source.network.entity.device.ApiDeviceProfilePutRequest
import ru.melritra.common.viewModel.base.ObservableLiveData

/** The current device's own data: renaming it, with the refresh steps the screens show. */
class DeviceViewModel : ViewModel() {
    private val deviceRepository = ApiRepository.instance.deviceRepository

    val stateLiveData = ObservableLiveData<DeviceViewModelState>()

    /** Renames the unit [id] on the server. */
    fun updateDeviceName(id: Long, name: String) {
        stateLiveData.postV(RefreshingViewModelState())
        viewModelScope.launch {
            deviceRepository.updateDevice(ApiDeviceProfilePutRequest(id, name))
            stateLiveData.postV(RefreshedViewModelState())
        }
    }

    /** Renames a unit known only by its Bluetooth [address]. */
    fun renameBluetoothDevice(name: String, address: String) {
        // ISSUE-SKELETON: filled by issue 11
    }
}
