package app.settings.autostart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.injection.fragment.InjectableFragment
import app.settings.binding.AutostartScheduleBinding
import ru.melritra.common.domain.entity.settings.DaySchedule
import ru.melritra.common.viewModel.settings.SettingsViewModelState
import ru.melritra.feature.settings.ui.device.autostart.tabs.views.AutostartScheduleView

/**
 * The autostart screen's schedule page: the daily start, two starts a day from Monday to Sunday
 * and the periodic start. The loaded schedule is shown by [stateObserver]; each change the user
 * makes goes into the screen's settings.
 */
open class SettingsKey : InjectableFragment() {

    lateinit var fragmentBinding: AutostartScheduleBinding

    protected open val stateObserver: (SettingsViewModelState) -> Unit = AutostartScheduleRenderer(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = AutostartScheduleBinding.inflate(inflater)
        return fragmentBinding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pageStates(this).addObserver(stateObserver)
        with(fragmentBinding) {
            listOf(day1, day2, day3, day4, day5, day6, day7).forEachIndexed { index, day ->
                day.setOnChanged { changeDay(index, it) }
            }
            daily.setOnChanged { row ->
                pageSettings(this@SettingsKey)?.apply {
                    autostartDailyTime = row.time1
                    autostartDailyEnabled = row.time1Enable
                }
            }
            autostartPeriodically.setOnChanged {
                pageSettings(this@SettingsKey)?.apply {
                    autostartPeriodicallyTime = autostartPeriodically.value
                    autostartPeriodicallyEnabled = autostartPeriodically.enable
                }
            }
        }
    }

    /** Day [index] (0 is Monday) takes the row's times; a schedule not read yet starts empty. */
    private fun changeDay(index: Int, row: AutostartScheduleView) {
        val settings = pageSettings(this) ?: return
        val days = settings.weeklyAutostartSchedule
        settings.weeklyAutostartSchedule = List(7) { day ->
            if (day == index) DaySchedule(row.time1, row.time2, row.time1Enable, row.time2Enable)
            else days?.getOrNull(day) ?: DaySchedule()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        pageStates(this).removeObserver(stateObserver)
    }
}
