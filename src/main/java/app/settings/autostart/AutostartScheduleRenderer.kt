/*
 * Copies autostart settings from a loaded settings state into the autostart fragment's widgets.
 * The class is itself a function of the state, so it can be handed to whatever delivers
 * SettingsViewModelState values, and each call overwrites the widgets it sets from the current
 * settings. Entries 0 to 6 of the weekly schedule fill the rows day1 to day7, then the daily row
 * and the periodic control are set. Absent values fall back to 0 for times and to disabled for
 * switches.
 */
package app.settings.autostart

import ru.melritra.common.viewModel.settings.LoadedSettingsViewModelState
import ru.melritra.common.viewModel.settings.SettingsViewModelState

/**
 * Holds the fragment only to reach its fragmentBinding; implementing the function type lets an
 * instance be used directly as a state callback.
 */
class AutostartScheduleRenderer(
    val fragment: AutostartSettingsFragment2
) : (SettingsViewModelState) -> Unit {

    override fun invoke(state: SettingsViewModelState) {

        // Any other state kind returns at once, so the widgets keep whatever they last showed.
        if (state !is LoadedSettingsViewModelState) return

        val settings = state.settings

        // A loaded state with null settings likewise changes nothing.
        if (settings != null) {

            with(fragment) {
                // Index 0 goes to day1 and so on up to index 6 for day7; when the schedule or its
                // entry is null the time becomes 0, e.g. a null weeklyAutostartSchedule gives day1
                // a time1 of 0.
                fragmentBinding.day1.setTime1(settings.weeklyAutostartSchedule?.get(0)?.time1 ?: 0)
                fragmentBinding.day1.setTime2(settings.weeklyAutostartSchedule?.get(0)?.time2 ?: 0)
                // Comparing with true maps both null and false to a disabled switch.
                fragmentBinding.day1.setTime1Enable(settings.weeklyAutostartSchedule?.get(0)?.time1Enabled == true)
                fragmentBinding.day1.setTime2Enable(settings.weeklyAutostartSchedule?.get(0)?.time2Enabled == true)

                fragmentBinding.day2.setTime1(settings.weeklyAutostartSchedule?.get(1)?.time1 ?: 0)
                fragmentBinding.day2.setTime2(settings.weeklyAutostartSchedule?.get(1)?.time2 ?: 0)
                fragmentBinding.day2.setTime1Enable(settings.weeklyAutostartSchedule?.get(1)?.time1Enabled == true)
                fragmentBinding.day2.setTime2Enable(settings.weeklyAutostartSchedule?.get(1)?.time2Enabled == true)

                fragmentBinding.day3.setTime1(settings.weeklyAutostartSchedule?.get(2)?.time1 ?: 0)
                fragmentBinding.day3.setTime2(settings.weeklyAutostartSchedule?.get(2)?.time2 ?: 0)
                fragmentBinding.day3.setTime1Enable(settings.weeklyAutostartSchedule?.get(2)?.time1Enabled == true)
                fragmentBinding.day3.setTime2Enable(settings.weeklyAutostartSchedule?.get(2)?.time2Enabled == true)

                fragmentBinding.day4.setTime1(settings.weeklyAutostartSchedule?.get(3)?.time1 ?: 0)
                fragmentBinding.day4.setTime2(settings.weeklyAutostartSchedule?.get(3)?.time2 ?: 0)
                fragmentBinding.day4.setTime1Enable(settings.weeklyAutostartSchedule?.get(3)?.time1Enabled == true)
                fragmentBinding.day4.setTime2Enable(settings.weeklyAutostartSchedule?.get(3)?.time2Enabled == true)

                fragmentBinding.day5.setTime1(settings.weeklyAutostartSchedule?.get(4)?.time1 ?: 0)
                fragmentBinding.day5.setTime2(settings.weeklyAutostartSchedule?.get(4)?.time2 ?: 0)
                fragmentBinding.day5.setTime1Enable(settings.weeklyAutostartSchedule?.get(4)?.time1Enabled == true)
                fragmentBinding.day5.setTime2Enable(settings.weeklyAutostartSchedule?.get(4)?.time2Enabled == true)

                fragmentBinding.day6.setTime1(settings.weeklyAutostartSchedule?.get(5)?.time1 ?: 0)
                fragmentBinding.day6.setTime2(settings.weeklyAutostartSchedule?.get(5)?.time2 ?: 0)
                fragmentBinding.day6.setTime1Enable(settings.weeklyAutostartSchedule?.get(5)?.time1Enabled == true)
                fragmentBinding.day6.setTime2Enable(settings.weeklyAutostartSchedule?.get(5)?.time2Enabled == true)

                fragmentBinding.day7.setTime1(settings.weeklyAutostartSchedule?.get(6)?.time1 ?: 0)
                fragmentBinding.day7.setTime2(settings.weeklyAutostartSchedule?.get(6)?.time2 ?: 0)
                fragmentBinding.day7.setTime1Enable(settings.weeklyAutostartSchedule?.get(6)?.time1Enabled == true)
                fragmentBinding.day7.setTime2Enable(settings.weeklyAutostartSchedule?.get(6)?.time2Enabled == true)

                // The daily row only has its first time and switch set; its second slot is left
                // untouched.
                fragmentBinding.daily.setTime1(settings.autostartDailyTime ?: 0)
                fragmentBinding.daily.setTime1Enable(settings.autostartDailyEnabled == true)

                fragmentBinding.autostartPeriodically.setValue(
                    settings.autostartPeriodicallyTime ?: 0
                )

                // A missing flag leaves the periodic control disabled, matching the day rows.
                fragmentBinding.autostartPeriodically.setEnable(
                    settings.autostartPeriodicallyEnabled ?: false
                )
            }
        }
    }
}
