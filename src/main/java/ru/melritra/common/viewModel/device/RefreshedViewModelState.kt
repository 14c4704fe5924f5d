package ru.melritra.common.viewModel.device

/** The device's data has been refreshed. */
class RefreshedViewModelState : DeviceViewModelState()
