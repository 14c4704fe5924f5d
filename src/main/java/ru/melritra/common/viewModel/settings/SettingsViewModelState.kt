package ru.melritra.common.viewModel.settings

/** A step of loading or saving a device's settings, as the settings view models report it. */
abstract class SettingsViewModelState
