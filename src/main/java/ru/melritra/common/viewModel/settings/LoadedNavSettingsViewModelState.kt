package ru.melritra.common.viewModel.settings

import ru.melritra.common.domain.entity.settings.NavSettings

/** The NAV tracker's settings were read, from the server or from the last ones kept; null when there are none. */
class LoadedNavSettingsViewModelState(val settings: NavSettings?, val fromServer: Boolean) : SettingsViewModelState()
