/*
 * Copies a loaded navigation settings snapshot into the fields of a days-settings screen binding:
 * seven per-day entries, each with two times and two enable flags, plus one daily time and its
 * flag. The handler acts as a callback on settings view-model states. It reacts only to the loaded
 * variant, and does nothing when that variant carries no settings. Weekly schedule entry i feeds
 * binding field day(i+1).
 */
package autostart.schedule

import ru.melritra.common.domain.entity.settings.NavSettings
import ru.melritra.common.viewModel.settings.LoadedNavSettingsViewModelState
import ru.melritra.common.viewModel.settings.SettingsViewModelState

/**
 * As a function type, an instance can be passed wherever a (SettingsViewModelState) -> Unit
 * callback is expected; it keeps the fragment and reads fragmentBinding afresh on each call
 * instead of caching it.
 */
class AutostartScheduleStateHandler(private val fragment: NavDaysSettingsFragment) : (SettingsViewModelState) -> Unit {
    override fun invoke(state: SettingsViewModelState) {
        if (state is LoadedNavSettingsViewModelState) {
            // A null schedule or a null day entry becomes time 0 and disabled flags: the safe
            // calls yield null, then the elvis or == true turns it into the default, so a null
            // time1Enabled gives false.
            state.settings?.let { it: NavSettings ->
                fragment.fragmentBinding.day1.time1 = it.weeklyHeaterSchedule?.get(0)?.time1 ?: 0
                fragment.fragmentBinding.day1.time2 = it.weeklyHeaterSchedule?.get(0)?.time2 ?: 0
                fragment.fragmentBinding.day1.time1Enable = it.weeklyHeaterSchedule?.get(0)?.time1Enabled == true
                fragment.fragmentBinding.day1.time2Enable = it.weeklyHeaterSchedule?.get(0)?.time2Enabled == true

                // The same pattern repeats per index, each index writing to the next day field of
                // the binding.
                fragment.fragmentBinding.day2.time1 = it.weeklyHeaterSchedule?.get(1)?.time1 ?: 0
                fragment.fragmentBinding.day2.time2 = it.weeklyHeaterSchedule?.get(1)?.time2 ?: 0
                fragment.fragmentBinding.day2.time1Enable = it.weeklyHeaterSchedule?.get(1)?.time1Enabled == true
                fragment.fragmentBinding.day2.time2Enable = it.weeklyHeaterSchedule?.get(1)?.time2Enabled == true

                fragment.fragmentBinding.day3.time1 = it.weeklyHeaterSchedule?.get(2)?.time1 ?: 0
                fragment.fragmentBinding.day3.time2 = it.weeklyHeaterSchedule?.get(2)?.time2 ?: 0
                fragment.fragmentBinding.day3.time1Enable = it.weeklyHeaterSchedule?.get(2)?.time1Enabled == true
                fragment.fragmentBinding.day3.time2Enable = it.weeklyHeaterSchedule?.get(2)?.time2Enabled == true

                fragment.fragmentBinding.day4.time1 = it.weeklyHeaterSchedule?.get(3)?.time1 ?: 0
                fragment.fragmentBinding.day4.time2 = it.weeklyHeaterSchedule?.get(3)?.time2 ?: 0
                fragment.fragmentBinding.day4.time1Enable = it.weeklyHeaterSchedule?.get(3)?.time1Enabled == true
                fragment.fragmentBinding.day4.time2Enable = it.weeklyHeaterSchedule?.get(3)?.time2Enabled == true

                fragment.fragmentBinding.day5.time1 = it.weeklyHeaterSchedule?.get(4)?.time1 ?: 0
                fragment.fragmentBinding.day5.time2 = it.weeklyHeaterSchedule?.get(4)?.time2 ?: 0
                fragment.fragmentBinding.day5.time1Enable = it.weeklyHeaterSchedule?.get(4)?.time1Enabled == true
                fragment.fragmentBinding.day5.time2Enable = it.weeklyHeaterSchedule?.get(4)?.time2Enabled == true

                fragment.fragmentBinding.day6.time1 = it.weeklyHeaterSchedule?.get(5)?.time1 ?: 0
                fragment.fragmentBinding.day6.time2 = it.weeklyHeaterSchedule?.get(5)?.time2 ?: 0
                fragment.fragmentBinding.day6.time1Enable = it.weeklyHeaterSchedule?.get(5)?.time1Enabled == true
                fragment.fragmentBinding.day6.time2Enable = it.weeklyHeaterSchedule?.get(5)?.time2Enabled == true

                // Index 6 is the last weekly entry read; any later entries are never shown.
                fragment.fragmentBinding.day7.time1 = it.weeklyHeaterSchedule?.get(6)?.time1 ?: 0
                fragment.fragmentBinding.day7.time2 = it.weeklyHeaterSchedule?.get(6)?.time2 ?: 0
                fragment.fragmentBinding.day7.time1Enable = it.weeklyHeaterSchedule?.get(6)?.time1Enabled == true
                fragment.fragmentBinding.day7.time2Enable = it.weeklyHeaterSchedule?.get(6)?.time2Enabled == true

                // For the daily entry only the first time and its flag are written; no second time
                // or flag is set here.
                fragment.fragmentBinding.daily.time1 = it.heaterDailyTime ?: 0
                fragment.fragmentBinding.daily.time1Enable = it.heaterDailyEnabled == true
            }
        }
    }

}
