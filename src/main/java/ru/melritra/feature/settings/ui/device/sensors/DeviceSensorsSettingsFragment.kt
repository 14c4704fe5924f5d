package ru.melritra.feature.settings.ui.device.sensors

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.config.StringResources
import app.flow.ViewModelFactory
import app.res.StringIds
import app.settings.binding.DeviceSensorsSettingsBinding
import extensions.showErrorCode
import extensions.showErrorDialog
import kotlinx.coroutines.launch
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.common.viewModel.settings.FailLoadSettingsViewModelState
import ru.melritra.common.viewModel.settings.LoadedSettingsViewModelState
import ru.melritra.common.viewModel.settings.LoadingSettingsViewModelState
import ru.melritra.common.viewModel.settings.SettingsViewModelState
import ru.melritra.common.viewModel.settings.device.DeviceSettingsViewModel
import ru.melritra.connect.R
import sensorsettings.SaveButtonResetCoroutine
import vibration.BaseFragment

/** The alarm unit's sensor levels (shock, extra sensor, moving, tilt), read from and saved on the server. */
class DeviceSensorsSettingsFragment : BaseFragment() {

    lateinit var fragmentBinding: DeviceSensorsSettingsBinding
    private lateinit var settingsViewModel: DeviceSettingsViewModel
    private lateinit var appViewModel: ApplicationViewModel

    private val stateObserver: (SettingsViewModelState) -> Unit = { state ->
        fragmentBinding.swipeRefresh.isRefreshing = false
        when (state) {
            is LoadingSettingsViewModelState -> fragmentBinding.loadingView.visibility = View.VISIBLE
            is FailLoadSettingsViewModelState -> {
                fragmentBinding.loadingView.visibility = View.GONE
                fragmentBinding.saveButton.loadingFailed()
                showErrorCode(this, state.code)
                if (!state.message.isNullOrEmpty()) showErrorDialog(this, getString(StringIds.error_label), state.message!!)
            }
            is LoadedSettingsViewModelState -> {
                fragmentBinding.loadingView.visibility = View.GONE
                val settings = state.settings
                if (settings == null) {
                    showErrorDialog(this, getString(StringIds.device_settings_title), getString(StringResources.settings_does_not_read_message))
                } else {
                    fragmentBinding.shockSensorWarningLevel.value = (settings.shockSensorWarningLevel ?: 0).toFloat()
                    fragmentBinding.shockSensorAlarmLevel.value = (settings.shockSensorAlarmLevel ?: 0).toFloat()
                    fragmentBinding.extSensorWarningLevel.value = (settings.extSensorWarningLevel ?: 0).toFloat()
                    fragmentBinding.extSensorAlarmLevel.value = (settings.extSensorAlarmLevel ?: 0).toFloat()
                    fragmentBinding.movingSensorLevel.value = (settings.movingSensorAlarmLevel ?: 0).toFloat()
                    fragmentBinding.tiltSensorLevel.value = (settings.tiltSensorAlarmLevel ?: 0).toFloat()
                }
            }
        }
    }

    override fun getTitleResId() = R.string.settings_sensors_label

    override fun onAttach(context: Context) {
        super.onAttach(context)
        settingsViewModel = ViewModelFactory.getParent(requireParentFragment(), DeviceSettingsViewModel::class.java)
        appViewModel = ViewModelFactory.getActivity(requireActivity(), ApplicationViewModel::class.java)
        appViewModel.currentDevice?.let { settingsViewModel.loadFromServer(it.id) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = DeviceSensorsSettingsBinding.inflate(inflater)
        return fragmentBinding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        settingsViewModel.loadSettingsStateLiveData.addObserver(stateObserver)
        fragmentBinding.swipeRefresh.setOnRefreshListener {
            appViewModel.currentDevice?.let { settingsViewModel.loadFromServer(it.id) }
        }
        fragmentBinding.saveButton.setOnClickListener {
            val settings = settingsViewModel.lastSettings ?: return@setOnClickListener
            settings.shockSensorWarningLevel = fragmentBinding.shockSensorWarningLevel.value.toInt()
            settings.shockSensorAlarmLevel = fragmentBinding.shockSensorAlarmLevel.value.toInt()
            settings.extSensorWarningLevel = fragmentBinding.extSensorWarningLevel.value.toInt()
            settings.extSensorAlarmLevel = fragmentBinding.extSensorAlarmLevel.value.toInt()
            settings.movingSensorAlarmLevel = fragmentBinding.movingSensorLevel.value.toInt()
            settings.tiltSensorAlarmLevel = fragmentBinding.tiltSensorLevel.value.toInt()
            fragmentBinding.saveButton.startLoading()
            settingsViewModel.saveIntoServer()
            viewLifecycleOwner.lifecycleScope.launch { SaveButtonResetCoroutine(this@DeviceSensorsSettingsFragment).resetSaveButton() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        settingsViewModel.loadSettingsStateLiveData.removeObserver(stateObserver)
    }
}
