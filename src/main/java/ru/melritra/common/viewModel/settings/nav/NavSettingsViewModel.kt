package ru.melritra.common.viewModel.settings.nav

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import autostart.schedule.NavSettingsIntent
import kotlinx.coroutines.launch
import ru.melritra.common.base.Response
import ru.melritra.common.data.repository.ApiRepository
import ru.melritra.common.domain.entity.settings.DaySchedule
import ru.melritra.common.domain.entity.settings.NavSettings
import ru.melritra.common.viewModel.base.ObservableLiveData
import ru.melritra.common.viewModel.settings.FailLoadSettingsViewModelState
import ru.melritra.common.viewModel.settings.LoadedNavSettingsViewModelState
import ru.melritra.common.viewModel.settings.LoadingSettingsViewModelState
import ru.melritra.common.viewModel.settings.SettingsViewModelState

/**
 * The settings of a NAV tracker: read from the server, changed by the settings screens in
 * [lastNavSettings], and written back. Each step is reported in [loadSettingsStateLiveData].
 */
class NavSettingsViewModel : ViewModel() {

    private val deviceRepository = ApiRepository.instance.deviceRepository

    val loadSettingsStateLiveData = ObservableLiveData<SettingsViewModelState>()

    /** The settings last read (or saved), which the screens change before [saveIntoServer]. */
    var lastNavSettings: NavSettings? = null

    /** The tracker the settings belong to. */
    private var deviceId: Long? = null

    fun loadFromServer(deviceId: Long) {
        this.deviceId = deviceId
        loadSettingsStateLiveData.postV(LoadingSettingsViewModelState())
        viewModelScope.launch {
            when (val response = deviceRepository.getNavSettings(deviceId)) {
                is Response.Success -> {
                    lastNavSettings = response.data
                    loadSettingsStateLiveData.postV(LoadedNavSettingsViewModelState(lastNavSettings, true))
                }
                is Response.Error ->
                    loadSettingsStateLiveData.postV(FailLoadSettingsViewModelState(response.code, response.message))
            }
        }
    }

    /** Writes [lastNavSettings] to the tracker they were read for. */
    fun saveIntoServer() {
        val deviceId = deviceId ?: return
        val settings = lastNavSettings ?: return
        loadSettingsStateLiveData.postV(LoadingSettingsViewModelState())
        viewModelScope.launch {
            when (val response = deviceRepository.saveNavSettings(deviceId, settings)) {
                is Response.Success ->
                    loadSettingsStateLiveData.postV(LoadedNavSettingsViewModelState(settings, true))
                is Response.Error ->
                    loadSettingsStateLiveData.postV(FailLoadSettingsViewModelState(response.code, response.message))
            }
        }
    }

    /** Writes [settings] (the fields a page sends) to the tracker [deviceId], then reads back what it keeps. */
    fun saveToServer(settings: NavSettings, deviceId: Long) {
        loadSettingsStateLiveData.postV(LoadingSettingsViewModelState())
        viewModelScope.launch {
            when (val response = deviceRepository.saveNavSettings(deviceId, settings)) {
                is Response.Success -> loadFromServer(deviceId)
                is Response.Error ->
                    loadSettingsStateLiveData.postV(FailLoadSettingsViewModelState(response.code, response.message))
            }
        }
    }

    /**
     * A change made on the schedule page, written into [lastNavSettings]: a week day's row into its
     * entry of the weekly schedule (Monday first), the daily row into the daily start.
     */
    fun callIntent(intent: NavSettingsIntent) {
        val settings = lastNavSettings ?: return
        val mode = intent.mode
        val day = when (intent) {
            is NavSettingsIntent.ChangeMonSettingsIntent -> 0
            is NavSettingsIntent.ChangeTueSettingsIntent -> 1
            is NavSettingsIntent.ChangeWedSettingsIntent -> 2
            is NavSettingsIntent.ChangeThuSettingsIntent -> 3
            is NavSettingsIntent.ChangeFriSettingsIntent -> 4
            is NavSettingsIntent.ChangeSatSettingsIntent -> 5
            is NavSettingsIntent.ChangeSunSettingsIntent -> 6
            is NavSettingsIntent.ChangeAllDaySettingsIntent -> {
                settings.heaterDailyTime = mode.time1
                settings.heaterDailyEnabled = mode.time1Enable
                return
            }
        }
        val week = MutableList(7) { settings.weeklyHeaterSchedule?.getOrNull(it) ?: DaySchedule() }
        week[day] = DaySchedule(mode.time1, mode.time2, mode.time1Enable, mode.time2Enable)
        settings.weeklyHeaterSchedule = week
    }

    /** Asks the screen for the timeout that blocks the accelerometer's start of tracking. */
    fun showBlockingTimeoutDialog() = choose(ChooseNavSettingViewModelState.Setting.BLOCKING_TIMEOUT)

    /** Asks the screen for how long the tracking mode lasts. */
    fun showTrackingDurationDialog() = choose(ChooseNavSettingViewModelState.Setting.TRACKING_DURATION)

    /** Asks the screen for the way the tracking mode ends. */
    fun showExitModeDialog() = choose(ChooseNavSettingViewModelState.Setting.EXIT_MODE)

    /** Asks the screen for the type of the pre-heater. */
    fun showHeaterTypeDialog() = choose(ChooseNavSettingViewModelState.Setting.HEATER_TYPE)

    private fun choose(setting: ChooseNavSettingViewModelState.Setting) {
        val settings = lastNavSettings ?: return
        loadSettingsStateLiveData.postV(ChooseNavSettingViewModelState(setting, settings))
    }
}
