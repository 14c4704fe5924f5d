/*
 * Shows the data settings read through DeviceSettingsViewModel and passes the save click on to
 * ClickActionListener. onCreateView inflates the binding. onViewCreated registers stateObserver on
 * the view model's load-state live data and wires pull-to-refresh to loadSettings. onDestroyView
 * removes the observer again. Every state first goes to the shared load-state and save-result
 * helpers. Only a loaded state fills the controls, and a loaded state without settings shows the
 * not-read notice instead.
 */
package ru.melritra.feature.settings.ui.device.data

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.settings.binding.DeviceDataSettingsBinding
import com.alretia.imgpicker.ClickActionListener
import ru.melritra.common.viewModel.settings.LoadedSettingsViewModelState
import ru.melritra.common.viewModel.settings.SettingsViewModelState
import ru.melritra.common.viewModel.settings.device.DeviceSettingsViewModel
import ru.melritra.connect.R
import ru.melritra.feature.settings.ui.SettingsPageFragment
import ru.melritra.feature.settings.ui.showSettingsLoadState
import ru.melritra.feature.settings.ui.showSettingsNotRead

/** The alarm unit's data settings: alarm events, reconnection, roaming, time zone and power-save time. */
class DeviceDataSettingsFragment : SettingsPageFragment<DeviceSettingsViewModel>(DeviceSettingsViewModel::class.java, DeviceSettingsViewModel::loadFromServer) {

    /**
     * Set in onCreateView. stateObserver reads it, so the observer is added only in onViewCreated,
     * once the binding exists.
     */
    lateinit var fragmentBinding: DeviceDataSettingsBinding

    private val stateObserver: (SettingsViewModelState) -> Unit = { state ->
        showSettingsLoadState(this, fragmentBinding.swipeRefresh, fragmentBinding.loadingView, fragmentBinding.saveButton, state)
        showSaveResult(state)
        if (state is LoadedSettingsViewModelState) {
            fragmentBinding.loadingView.visibility = View.GONE
            val settings = state.settings
            if (settings == null) {
                showSettingsNotRead(this)
            } else {
                // These flags are nullable Booleans, and comparing with true shows null as
                // unchecked.
                fragmentBinding.alarmEventEnabled.isChecked = settings.eventAlarm == true
                fragmentBinding.enableReconnect.isChecked = settings.enableReconnect == true
                fragmentBinding.roamingEnabled.isChecked = settings.roamingEnabled == true
                // The sliders take Float, and a missing number shows as 0. For example, a
                // utcOffsetValue of 3 shows as 3.0f.
                fragmentBinding.utcOffset.value = (settings.utcOffsetValue ?: 0).toFloat()
                fragmentBinding.saveModeTime.value = (settings.saveModeTime ?: 0).toFloat()
            }
        }
    }

    override fun getTitleResId() = R.string.settings_data_label

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = DeviceDataSettingsBinding.inflate(inflater)
        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This pairs with removeObserver in onDestroyView, which gets the same lambda instance
        // because stateObserver is a val. A fresh lambda there would leave this one registered.
        vm.loadSettingsStateLiveData.addObserver(stateObserver)
        fragmentBinding.swipeRefresh.setOnRefreshListener { loadSettings() }
        // Inside save, the button's click is handed to ClickActionListener of kind 20. This page
        // reads none of the controls for the save itself.
        fragmentBinding.saveButton.setOnClickListener { save(fragmentBinding.saveButton) { ClickActionListener(this, 20).onClick(it) } }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        vm.loadSettingsStateLiveData.removeObserver(stateObserver)
    }
}
