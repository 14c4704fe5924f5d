package control.device

/**
 * Once the Bluetooth control page is started: its buttons take the link's state into account for
 * the status shown.
 */
suspend fun observeStates(fragment: ControlDeviceFragment) {
    if (fragment.view == null) return
    fragment.alarmStatus?.let { fragment.updateControlButtons(it) }
}

/** Once the Bluetooth control page is shown: the status the unit sent last over the link. */
suspend fun observeAlarmStatus(fragment: ControlDeviceFragment) {
    if (fragment.view == null) return
    fragment.bluetoothViewModel.lastStatus?.let { fragment.applyStatus(it) }
}
