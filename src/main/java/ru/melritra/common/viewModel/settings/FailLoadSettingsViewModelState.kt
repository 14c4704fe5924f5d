package ru.melritra.common.viewModel.settings

/** Reading or writing the settings failed: the server's error code and its message, if any. */
class FailLoadSettingsViewModelState(val code: Int, val message: String?) : SettingsViewModelState()
