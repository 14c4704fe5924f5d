package app.settings.autostart

import androidx.fragment.app.Fragment
import ru.melritra.common.domain.entity.settings.AlarmSettings
import ru.melritra.common.viewModel.base.ObservableLiveData
import ru.melritra.common.viewModel.settings.SettingsViewModelState
import ru.melritra.feature.settings.ui.device.autostart.BluetoothDeviceAutostartSettingsFragment
import ru.melritra.feature.settings.ui.device.autostart.DeviceAutostartSettingsFragment

/** The schedule page under the name the Bluetooth unit's schedule binder gives it. */
typealias AutostartSettingsFragment = PreheaterKey

/** The schedule page under the name the schedule renderer gives it. */
typealias AutostartSettingsFragment2 = SettingsKey

/** The Bluetooth unit's stop page under the name its stop handlers give it. */
typealias AutostartStopSettingsFragment = VipKey

/**
 * The settings of the autostart screen [page] is on (the online unit's or the Bluetooth unit's),
 * which the page's changes go into.
 */
fun pageSettings(page: Fragment): AlarmSettings? = when (val screen = page.requireParentFragment()) {
    is DeviceAutostartSettingsFragment -> screen.settings
    else -> (screen as BluetoothDeviceAutostartSettingsFragment).alarmSettings
}

/** The states of reading and writing the settings of the autostart screen [page] is on. */
fun pageStates(page: Fragment): ObservableLiveData<SettingsViewModelState> = when (val screen = page.requireParentFragment()) {
    is DeviceAutostartSettingsFragment -> screen.vm.loadSettingsStateLiveData
    else -> (screen as BluetoothDeviceAutostartSettingsFragment).bluetoothViewModel.loadSettingsStateLiveData
}
