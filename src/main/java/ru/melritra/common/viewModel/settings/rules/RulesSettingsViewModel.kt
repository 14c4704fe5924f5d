package ru.melritra.common.viewModel.settings.rules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.melritra.common.base.Response
import ru.melritra.common.data.repository.ApiRepository
import ru.melritra.common.viewModel.base.ObservableLiveData

/** The push rules of a unit: the event types the server sends to this phone. */
class RulesSettingsViewModel : ViewModel() {

    private val deviceRepository = ApiRepository.instance.deviceRepository

    /** The event types read, or the server's error. */
    private val rulesStateLiveData = ObservableLiveData<Response<List<Int>>>()

    fun getRulesStateLiveData(): ObservableLiveData<Response<List<Int>>> = rulesStateLiveData

    fun load(deviceId: Long, mobileId: String?) {
        viewModelScope.launch {
            rulesStateLiveData.postV(deviceRepository.getRules(deviceId, mobileId))
        }
    }

    /** Stores on the server the event types that are pushed to this phone for the unit. */
    fun save(deviceId: Long, mobileId: String?, events: List<Int>) {
        viewModelScope.launch {
            deviceRepository.saveRules(deviceId, mobileId, events)
        }
    }
}
