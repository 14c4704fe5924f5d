package ru.melritra.common.viewModel.settings.device

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.melritra.common.base.Response
import ru.melritra.common.data.repository.ApiRepository
import ru.melritra.common.domain.entity.settings.AlarmSettings
import ru.melritra.common.viewModel.base.ObservableLiveData
import ru.melritra.common.viewModel.settings.FailLoadSettingsViewModelState
import ru.melritra.common.viewModel.settings.LoadedSettingsViewModelState
import ru.melritra.common.viewModel.settings.LoadingSettingsViewModelState
import ru.melritra.common.viewModel.settings.SettingsViewModelState

/**
 * The settings of an alarm unit: read from the server, changed by the settings screens in
 * [lastSettings], and written back. Each step is reported in [loadSettingsStateLiveData].
 */
class DeviceSettingsViewModel : ViewModel() {

    private val deviceRepository = ApiRepository.instance.deviceRepository

    val loadSettingsStateLiveData = ObservableLiveData<SettingsViewModelState>()

    /** The settings last read (or saved), which the screens show. */
    var lastSettings: AlarmSettings? = null

    private var deviceId: Long? = null

    fun loadFromServer(deviceId: Long) {
        this.deviceId = deviceId
        loadSettingsStateLiveData.postV(LoadingSettingsViewModelState())
        viewModelScope.launch {
            when (val response = deviceRepository.getAlarmSettings(deviceId)) {
                is Response.Success -> {
                    lastSettings = response.data
                    loadSettingsStateLiveData.postV(LoadedSettingsViewModelState(lastSettings))
                }
                is Response.Error ->
                    loadSettingsStateLiveData.postV(FailLoadSettingsViewModelState(response.code, response.message))
            }
        }
    }

    /** Writes [settings] (the fields a page sends) to the unit [deviceId], then reads back what it keeps. */
    fun saveToServer(settings: AlarmSettings, deviceId: Long) {
        loadSettingsStateLiveData.postV(LoadingSettingsViewModelState())
        viewModelScope.launch {
            when (val response = deviceRepository.saveAlarmSettings(deviceId, settings)) {
                is Response.Success -> loadFromServer(deviceId)
                is Response.Error ->
                    loadSettingsStateLiveData.postV(FailLoadSettingsViewModelState(response.code, response.message))
            }
        }
    }
}
