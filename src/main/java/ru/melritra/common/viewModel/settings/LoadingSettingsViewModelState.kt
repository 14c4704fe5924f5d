package ru.melritra.common.viewModel.settings

/** The settings are being read or written. */
class LoadingSettingsViewModelState : SettingsViewModelState()
