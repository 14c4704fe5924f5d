package ru.melritra.common.viewModel.updates

/** A step in receiving the device's status updates. */
abstract class StatusViewModelState
