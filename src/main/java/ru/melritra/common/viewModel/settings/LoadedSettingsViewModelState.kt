package ru.melritra.common.viewModel.settings

import ru.melritra.common.domain.entity.settings.AlarmSettings

/** The alarm unit's settings were read; null when the unit sent none. */
class LoadedSettingsViewModelState(val settings: AlarmSettings?) : SettingsViewModelState()
