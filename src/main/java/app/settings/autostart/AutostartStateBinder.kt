/*
 * Copies autostart alarm settings from the parent BluetoothDeviceAutostartSettingsFragment into
 * this child fragment's binding each time a settings state arrives. The binder is a one-argument
 * function object, so it can be passed wherever a (SettingsViewModelState) -> Unit callback is
 * expected, and it runs once per delivered state. Only a loaded state on an added fragment causes
 * writes; every other call returns without touching the views. Values come from the parent's
 * alarmSettings, not from the state object, so the views show whatever the parent holds at that
 * moment.
 */
package app.settings.autostart

import kotlin.jvm.internal.Lambda
import ru.melritra.common.viewModel.settings.LoadedSettingsViewModelState
import ru.melritra.common.viewModel.settings.SettingsViewModelState
import ru.melritra.feature.settings.ui.device.autostart.BluetoothDeviceAutostartSettingsFragment

/** Fills the autostart views from the parent fragment's settings once the settings are loaded. */
class AutostartStateBinder(@JvmField val fragment: AutostartSettingsFragment) : Lambda<Unit>(1), (SettingsViewModelState) -> Unit {
    /**
     * Each loaded call overwrites every binding field set below, so repeated loaded states refresh
     * the views from the parent's current settings instead of adding to them.
     */
    override fun invoke(state: SettingsViewModelState) {
        // Any other state type is ignored, and the views keep their previous contents.
        if (state is LoadedSettingsViewModelState) {
            // Writes happen only while the fragment is added to its host. requireParentFragment
            // throws IllegalStateException when there is no parent fragment, and the cast after it
            // throws ClassCastException if the parent is another fragment type.
            if (fragment.isAdded == true) {
                // Schedule index 0 fills day1, index 1 fills day2, and so on up to index 6 for
                // day7. For the times, a null settings object, null schedule or null day entry
                // gives 0. For the enable flags, comparing with true turns any null into false, so
                // an entry whose time1Enabled is null shows as disabled.
                fragment.fragmentBinding.day1.time1 = (fragment.requireParentFragment() as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.weeklyAutostartSchedule?.get(0)?.time1 ?: 0
                fragment.fragmentBinding.day1.time2 = (fragment.requireParentFragment() as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.weeklyAutostartSchedule?.get(0)?.time2 ?: 0
                fragment.fragmentBinding.day1.time1Enable = (fragment.requireParentFragment() as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.weeklyAutostartSchedule?.get(0)?.time1Enabled == true
                fragment.fragmentBinding.day1.time2Enable = (fragment.requireParentFragment() as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.weeklyAutostartSchedule?.get(0)?.time2Enabled == true

                // Same mapping for the second schedule entry, which feeds the day2 row.
                fragment.fragmentBinding.day2.time1 = (fragment.requireParentFragment() as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.weeklyAutostartSchedule?.get(1)?.time1 ?: 0
                fragment.fragmentBinding.day2.time2 = (fragment.requireParentFragment() as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.weeklyAutostartSchedule?.get(1)?.time2 ?: 0
                fragment.fragmentBinding.day2.time1Enable = (fragment.requireParentFragment() as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.weeklyAutostartSchedule?.get(1)?.time1Enabled == true
                fragment.fragmentBinding.day2.time2Enable = (fragment.requireParentFragment() as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.weeklyAutostartSchedule?.get(1)?.time2Enabled == true

                fragment.fragmentBinding.day3.time1 = (fragment.requireParentFragment() as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.weeklyAutostartSchedule?.get(2)?.time1 ?: 0
                fragment.fragmentBinding.day3.time2 = (fragment.requireParentFragment() as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.weeklyAutostartSchedule?.get(2)?.time2 ?: 0
                fragment.fragmentBinding.day3.time1Enable = (fragment.requireParentFragment() as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.weeklyAutostartSchedule?.get(2)?.time1Enabled == true
                fragment.fragmentBinding.day3.time2Enable = (fragment.requireParentFragment() as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.weeklyAutostartSchedule?.get(2)?.time2Enabled == true

                fragment.fragmentBinding.day4.time1 = (fragment.requireParentFragment() as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.weeklyAutostartSchedule?.get(3)?.time1 ?: 0
                fragment.fragmentBinding.day4.time2 = (fragment.requireParentFragment() as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.weeklyAutostartSchedule?.get(3)?.time2 ?: 0
                fragment.fragmentBinding.day4.time1Enable = (fragment.requireParentFragment() as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.weeklyAutostartSchedule?.get(3)?.time1Enabled == true
                fragment.fragmentBinding.day4.time2Enable = (fragment.requireParentFragment() as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.weeklyAutostartSchedule?.get(3)?.time2Enabled == true

                fragment.fragmentBinding.day5.time1 = (fragment.requireParentFragment() as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.weeklyAutostartSchedule?.get(4)?.time1 ?: 0
                fragment.fragmentBinding.day5.time2 = (fragment.requireParentFragment() as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.weeklyAutostartSchedule?.get(4)?.time2 ?: 0
                fragment.fragmentBinding.day5.time1Enable = (fragment.requireParentFragment() as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.weeklyAutostartSchedule?.get(4)?.time1Enabled == true
                fragment.fragmentBinding.day5.time2Enable = (fragment.requireParentFragment() as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.weeklyAutostartSchedule?.get(4)?.time2Enabled == true

                fragment.fragmentBinding.day6.time1 = (fragment.requireParentFragment() as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.weeklyAutostartSchedule?.get(5)?.time1 ?: 0
                fragment.fragmentBinding.day6.time2 = (fragment.requireParentFragment() as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.weeklyAutostartSchedule?.get(5)?.time2 ?: 0
                fragment.fragmentBinding.day6.time1Enable = (fragment.requireParentFragment() as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.weeklyAutostartSchedule?.get(5)?.time1Enabled == true
                fragment.fragmentBinding.day6.time2Enable = (fragment.requireParentFragment() as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.weeklyAutostartSchedule?.get(5)?.time2Enabled == true

                // Index 6 is the last entry read, so only the first seven schedule entries are
                // shown, in list order.
                fragment.fragmentBinding.day7.time1 = (fragment.requireParentFragment() as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.weeklyAutostartSchedule?.get(6)?.time1 ?: 0
                fragment.fragmentBinding.day7.time2 = (fragment.requireParentFragment() as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.weeklyAutostartSchedule?.get(6)?.time2 ?: 0
                fragment.fragmentBinding.day7.time1Enable = (fragment.requireParentFragment() as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.weeklyAutostartSchedule?.get(6)?.time1Enabled == true
                fragment.fragmentBinding.day7.time2Enable = (fragment.requireParentFragment() as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.weeklyAutostartSchedule?.get(6)?.time2Enabled == true

                // The daily row uses only its first slot. daily.time2 and its enable flag are
                // never written here and keep whatever the binding already holds.
                fragment.fragmentBinding.daily.time1 = (fragment.requireParentFragment() as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.autostartDailyTime ?: 0
                fragment.fragmentBinding.daily.time1Enable = (fragment.requireParentFragment() as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.autostartDailyEnabled == true

                // Periodic autostart has a single value plus an on/off flag; a missing settings
                // object or time gives a value of 0.
                fragment.fragmentBinding.autostartPeriodically.value =  (fragment.requireParentFragment() as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.autostartPeriodicallyTime ?: 0
                // The elvis default of false gives the same result for a null flag as the == true
                // comparisons used for the rows above.
                fragment.fragmentBinding.autostartPeriodically.enable = (fragment.requireParentFragment() as BluetoothDeviceAutostartSettingsFragment).alarmSettings?.autostartPeriodicallyEnabled ?: false
            }
        }
    }
}
