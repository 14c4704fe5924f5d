package ru.melritra.common.viewModel.device

/** A step of refreshing the current device's data. */
abstract class DeviceViewModelState
