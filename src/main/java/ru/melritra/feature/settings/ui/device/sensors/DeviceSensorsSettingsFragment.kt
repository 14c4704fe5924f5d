/*
 * Shows the unit's sensor levels read through DeviceSettingsViewModel and starts their save. Each
 * state passes through the load-state and save-result helpers. A loaded state with settings sets
 * the six sliders, and one without settings shows the not-read notice. A save click hands the work
 * to ClickActionListener kind 24 inside save, then launches SaveButtonResetCoroutine. The observer
 * lives from onViewCreated to onDestroyView.
 */
package ru.melritra.feature.settings.ui.device.sensors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.settings.binding.DeviceSensorsSettingsBinding
import com.alretia.imgpicker.ClickActionListener
import kotlinx.coroutines.launch
import ru.melritra.common.viewModel.settings.LoadedSettingsViewModelState
import ru.melritra.common.viewModel.settings.SettingsViewModelState
import ru.melritra.common.viewModel.settings.device.DeviceSettingsViewModel
import ru.melritra.connect.R
import ru.melritra.feature.settings.ui.SettingsPageFragment
import ru.melritra.feature.settings.ui.showSettingsLoadState
import ru.melritra.feature.settings.ui.showSettingsNotRead
import sensorsettings.SaveButtonResetCoroutine

/** The alarm unit's sensor levels (shock, extra sensor, moving, tilt), read from and saved on the server. */
class DeviceSensorsSettingsFragment : SettingsPageFragment<DeviceSettingsViewModel>(DeviceSettingsViewModel::class.java, DeviceSettingsViewModel::loadFromServer) {

    lateinit var fragmentBinding: DeviceSensorsSettingsBinding

    private val stateObserver: (SettingsViewModelState) -> Unit = { state ->
        showSettingsLoadState(this, fragmentBinding.swipeRefresh, fragmentBinding.loadingView, fragmentBinding.saveButton, state)
        showSaveResult(state)
        if (state is LoadedSettingsViewModelState) {
            fragmentBinding.loadingView.visibility = View.GONE
            val settings = state.settings
            if (settings == null) {
                showSettingsNotRead(this)
            } else {
                // The sliders take Float, and a missing level shows as 0. For example, a
                // shockSensorAlarmLevel of 5 shows as 5.0f.
                fragmentBinding.shockSensorWarningLevel.value = (settings.shockSensorWarningLevel ?: 0).toFloat()
                fragmentBinding.shockSensorAlarmLevel.value = (settings.shockSensorAlarmLevel ?: 0).toFloat()
                fragmentBinding.extSensorWarningLevel.value = (settings.extSensorWarningLevel ?: 0).toFloat()
                fragmentBinding.extSensorAlarmLevel.value = (settings.extSensorAlarmLevel ?: 0).toFloat()
                // The moving and tilt sliders take the alarm levels, because these settings give
                // those sensors no warning level.
                fragmentBinding.movingSensorLevel.value = (settings.movingSensorAlarmLevel ?: 0).toFloat()
                fragmentBinding.tiltSensorLevel.value = (settings.tiltSensorAlarmLevel ?: 0).toFloat()
            }
        }
    }

    override fun getTitleResId() = R.string.settings_sensors_label

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = DeviceSensorsSettingsBinding.inflate(inflater)
        return fragmentBinding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm.loadSettingsStateLiveData.addObserver(stateObserver)
        fragmentBinding.swipeRefresh.setOnRefreshListener { loadSettings() }
        fragmentBinding.saveButton.setOnClickListener {
            save(fragmentBinding.saveButton) { ClickActionListener(this, 24).onClick(it) }
            // This is launched in the view's lifecycle scope, so the reset is cancelled if the
            // view is destroyed first. It starts on every click, right after save is called. this@
            // names the fragment, because inside launch this is the coroutine scope.
            viewLifecycleOwner.lifecycleScope.launch { SaveButtonResetCoroutine(this@DeviceSensorsSettingsFragment).resetSaveButton() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        vm.loadSettingsStateLiveData.removeObserver(stateObserver)
    }
}
