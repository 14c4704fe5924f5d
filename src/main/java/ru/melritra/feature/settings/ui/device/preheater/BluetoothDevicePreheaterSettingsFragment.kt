/*
 * Shows the pre-heater settings of the Bluetooth unit from the activity-wide BluetoothViewModel
 * and hands saving to ClickActionListener. onAttach gets the view model and starts a load.
 * onViewCreated observes the load state, wires pull-to-refresh to a new load, and wires the on/off
 * switch to show or hide the values. onDestroyView stops observing. Unlike the server pages, it
 * uses no shared load helpers: it stops the refresh spinner and shows the loading view only while
 * loading.
 */
package ru.melritra.feature.settings.ui.device.preheater

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.flow.ViewModelFactory
import app.settings.binding.DevicePreheaterSettingsBinding
import com.alretia.imgpicker.ClickActionListener
import ru.melritra.common.viewModel.bluetooth.BluetoothViewModel
import ru.melritra.common.viewModel.settings.LoadedSettingsViewModelState
import ru.melritra.common.viewModel.settings.LoadingSettingsViewModelState
import ru.melritra.common.viewModel.settings.SettingsViewModelState
import ru.melritra.connect.R
import ru.melritra.feature.settings.ui.showSettingsNotRead
import vibration.BaseFragment

/** The Bluetooth unit's pre-heater, read and written over the link. */
class BluetoothDevicePreheaterSettingsFragment : BaseFragment() {
    lateinit var fragmentBinding: DevicePreheaterSettingsBinding
    /**
     * This is got from the activity, the same way as on the Bluetooth sensors page.
     */
    lateinit var bluetoothViewModel: BluetoothViewModel

    private val stateObserver: (SettingsViewModelState) -> Unit = { state ->
        fragmentBinding.swipeRefresh.isRefreshing = false
        fragmentBinding.loadingView.visibility = if (state is LoadingSettingsViewModelState) View.VISIBLE else View.GONE
        if (state is LoadedSettingsViewModelState) {
            // A loaded state with no settings shows the not-read notice. Other states only change
            // the spinner and the loading view.
            state.settings?.let { showPreheaterSettings(fragmentBinding, it) } ?: showSettingsNotRead(this)
        }
    }

    override fun getTitleResId() = R.string.settings_preheater_label

    override fun onAttach(context: Context) {
        super.onAttach(context)
        bluetoothViewModel = ViewModelFactory.getActivity(requireActivity(), BluetoothViewModel::class.java)
        // A load begins every time the fragment is attached, before its view or observer exists.
        bluetoothViewModel.loadSettings()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = DevicePreheaterSettingsBinding.inflate(inflater)
        // This is kind 22 of ClickActionListener. The page itself reads none of the controls for
        // the save.
        fragmentBinding.saveButton.setOnClickListener(ClickActionListener(this, 22))
        return fragmentBinding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bluetoothViewModel.loadSettingsStateLiveData.addObserver(stateObserver)
        fragmentBinding.swipeRefresh.setOnRefreshListener { bluetoothViewModel.loadSettings() }
        listenPreheaterEnabled(fragmentBinding)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bluetoothViewModel.loadSettingsStateLiveData.removeObserver(stateObserver)
    }
}
