/*
 * Shows the alarm unit's settings menu over DeviceSettingsViewModel. The base class takes the
 * parent's view model and loads the current device's settings from the server on attach; this
 * fragment watches the load state to drive the spinner and the loader, and opens one group page
 * per row. Pull-to-refresh calls the base loadSettings, which does nothing while no device is
 * current.
 */
package ru.melritra.feature.settings.ui.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.settings.binding.DeviceSettingsBinding
import extensions.showErrorCode
import ru.melritra.common.viewModel.settings.FailLoadSettingsViewModelState
import ru.melritra.common.viewModel.settings.LoadingSettingsViewModelState
import ru.melritra.common.viewModel.settings.SettingsViewModelState
import ru.melritra.common.viewModel.settings.device.DeviceSettingsViewModel
import ru.melritra.connect.R
import ru.melritra.feature.settings.ui.SettingsPageFragment

/** The alarm unit's settings: its settings are read, and each row opens one group of them. */
class DeviceSettingsFragment : SettingsPageFragment<DeviceSettingsViewModel>(DeviceSettingsViewModel::class.java, DeviceSettingsViewModel::loadFromServer) {

    private lateinit var fragmentBinding: DeviceSettingsBinding

    private val stateObserver: (SettingsViewModelState) -> Unit = { state ->
        fragmentBinding.swipeRefresh.isRefreshing = false
        fragmentBinding.loadingView.visibility = if (state is LoadingSettingsViewModelState) View.VISIBLE else View.GONE
        if (state is FailLoadSettingsViewModelState) showErrorCode(this, state.code)
    }

    override fun getTitleResId() = R.string.device_settings_title

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = DeviceSettingsBinding.inflate(inflater)
        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Added here and removed in onDestroyView, because the observer writes to this view's
        // binding.
        vm.loadSettingsStateLiveData.addObserver(stateObserver)
        fragmentBinding.swipeRefresh.setOnRefreshListener { loadSettings() }
        open(fragmentBinding.dataTransferSettings, R.id.action_deviceSettingsFragment_to_deviceDataSettingsFragment)
        open(fragmentBinding.engineSettings, R.id.action_deviceSettingsFragment_to_deviceEngineSettingsFragment)
        open(fragmentBinding.notificationSettings, R.id.action_deviceSettingsFragment_to_deviceNotificationsSettingsFragment)
        open(fragmentBinding.preheaterSettings, R.id.action_deviceSettingsFragment_to_devicePreheaterSettingsFragment)
        open(fragmentBinding.sensorsSettings, R.id.action_deviceSettingsFragment_to_deviceSensorsSettingsFragment)
    }

    /**
     * Each row navigates by its own action id, with the nav controller looked up at click time.
     */
    private fun open(row: View, action: Int) = row.setOnClickListener { findNavController().navigate(action) }

    override fun onDestroyView() {
        super.onDestroyView()
        vm.loadSettingsStateLiveData.removeObserver(stateObserver)
    }
}
