package ru.melritra.common.viewModel.settings.nav

import ru.melritra.common.domain.entity.settings.NavSettings
import ru.melritra.common.viewModel.settings.SettingsViewModelState

/** The screen is asked to let the user choose one of the tracker's [settings]. */
class ChooseNavSettingViewModelState(val setting: Setting, val settings: NavSettings) : SettingsViewModelState() {

    enum class Setting { BLOCKING_TIMEOUT, TRACKING_DURATION, EXIT_MODE, HEATER_TYPE }
}
