package autostart.schedule

import ru.melritra.feature.settings.ui.device.autostart.tabs.views.AutostartScheduleView

/**
 * A change of the pre-heater schedule made on the schedule page: the row of one week day, or the
 * daily row, holding its new times and flags.
 */
sealed class NavSettingsIntent(val mode: AutostartScheduleView) {
    class ChangeMonSettingsIntent(mode: AutostartScheduleView) : NavSettingsIntent(mode)
    class ChangeTueSettingsIntent(mode: AutostartScheduleView) : NavSettingsIntent(mode)
    class ChangeWedSettingsIntent(mode: AutostartScheduleView) : NavSettingsIntent(mode)
    class ChangeThuSettingsIntent(mode: AutostartScheduleView) : NavSettingsIntent(mode)
    class ChangeFriSettingsIntent(mode: AutostartScheduleView) : NavSettingsIntent(mode)
    class ChangeSatSettingsIntent(mode: AutostartScheduleView) : NavSettingsIntent(mode)
    class ChangeSunSettingsIntent(mode: AutostartScheduleView) : NavSettingsIntent(mode)
    class ChangeAllDaySettingsIntent(mode: AutostartScheduleView) : NavSettingsIntent(mode)
}
