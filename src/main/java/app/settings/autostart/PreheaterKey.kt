package app.settings.autostart

import ru.melritra.common.viewModel.settings.SettingsViewModelState

/** The Bluetooth unit's autostart schedule page: its schedule is shown from the unit's settings that the screen holds. */
class PreheaterKey : SettingsKey() {
    override val stateObserver: (SettingsViewModelState) -> Unit = AutostartStateBinder(this)
}
