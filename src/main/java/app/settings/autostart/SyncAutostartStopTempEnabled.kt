/*
 * Each call writes the form's stop-temperature flag, then its value, into the parent fragment's
 * alarm settings.
 */
package app.settings.autostart

import ru.melritra.feature.settings.ui.device.autostart.BluetoothDeviceAutostartSettingsFragment

// Copies the stop-temperature switch and value from the form into the parent's alarm settings.
class SyncAutostartStopTempEnabled(private val fragment: AutostartStopSettingsFragment) : () -> Unit {

    override fun invoke() {
        // requireParentFragment throws when no parent is attached, and the cast throws when the
        // parent is another fragment type.
        val parentFragment = fragment.requireParentFragment() as BluetoothDeviceAutostartSettingsFragment

        // A null alarmSettings turns this write, and the one below, into a silent no-op.
        parentFragment.alarmSettings?.setAutostartStopTempEnabled(
            (fragment.fragmentBinding).autostartStopTemp.enable
        )

        val parentFragment1 = fragment.requireParentFragment() as BluetoothDeviceAutostartSettingsFragment

        parentFragment1.alarmSettings?.setAutostartStopTemp(
            (fragment.fragmentBinding).autostartStopTemp.value.toInt()
        )
    }
}
