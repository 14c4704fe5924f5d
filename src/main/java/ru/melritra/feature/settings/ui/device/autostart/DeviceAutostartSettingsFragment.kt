package ru.melritra.feature.settings.ui.device.autostart

import ru.melritra.common.domain.entity.settings.AlarmSettings
import ru.melritra.common.viewModel.settings.device.DeviceSettingsViewModel
import ru.melritra.feature.settings.ui.SettingsPageFragment

/** The alarm unit's engine autostart: its conditions and schedule on pages. */
class DeviceAutostartSettingsFragment : SettingsPageFragment<DeviceSettingsViewModel>(DeviceSettingsViewModel::class.java, DeviceSettingsViewModel::loadFromServer) {
    // ISSUE-SKELETON: filled by issue 12
    /** The settings shown; the pages write their changes into them. */
    var settings: AlarmSettings? = null
}
