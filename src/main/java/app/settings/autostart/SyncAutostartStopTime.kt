package app.settings.autostart

import ru.melritra.feature.settings.ui.device.autostart.BluetoothDeviceAutostartSettingsFragment

// Copies the stop-time value from the form into the parent's alarm settings.
class SyncAutostartStopTime(private val fragment: AutostartStopSettingsFragment) : () -> Unit {

    override fun invoke() {
        // Throws if there is no parent or it is another fragment type; null alarmSettings skips
        // the write.
        val parentFragment = fragment.requireParentFragment() as BluetoothDeviceAutostartSettingsFragment

        parentFragment.alarmSettings?.setAutostartStopTime(
            (fragment.fragmentBinding).autostartStopTime.value.toInt()
        )
    }
}
