package ru.melritra.common.viewModel.device

/** The device's data is being refreshed. */
class RefreshingViewModelState : DeviceViewModelState()
