/*
 * Shows the Bluetooth unit's settings menu. Loading starts on attach through the activity's
 * BluetoothViewModel, and its load state drives the refresh spinner, the loader and a not-read
 * message. Each row navigates to a page for one group of settings, and pull-to-refresh loads
 * again. The state observer is added with the view and removed when the view goes, since it writes
 * to the binding.
 */
package ru.melritra.feature.settings.ui.device

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.flow.ViewModelFactory
import app.settings.binding.BluetoothDeviceSettingsBinding
import ru.melritra.common.viewModel.bluetooth.BluetoothViewModel
import ru.melritra.common.viewModel.settings.LoadedSettingsViewModelState
import ru.melritra.common.viewModel.settings.LoadingSettingsViewModelState
import ru.melritra.common.viewModel.settings.SettingsViewModelState
import ru.melritra.connect.R
import ru.melritra.feature.settings.ui.showSettingsNotRead
import vibration.BaseFragment

/** The Bluetooth unit's settings: they are read over the link, and each row opens one group of them. */
class BluetoothDeviceSettingsFragment : BaseFragment() {

    private lateinit var bluetoothViewModel: BluetoothViewModel

    private lateinit var fragmentBinding: BluetoothDeviceSettingsBinding

    /**
     * Only a loaded state with no settings gets a message; any other state just stops the spinner
     * and sets the loader.
     */
    private val stateObserver: (SettingsViewModelState) -> Unit = { state ->
        fragmentBinding.swipeRefresh.isRefreshing = false
        fragmentBinding.loadingView.visibility = if (state is LoadingSettingsViewModelState) View.VISIBLE else View.GONE
        if (state is LoadedSettingsViewModelState && state.settings == null) showSettingsNotRead(this)
    }

    override fun getTitleResId() = R.string.device_settings_title

    override fun onAttach(context: Context) {
        super.onAttach(context)
        bluetoothViewModel = ViewModelFactory.getActivity(requireActivity(), BluetoothViewModel::class.java)
        // Runs once per attach, so coming back from a group page does not load again; only
        // pull-to-refresh does.
        bluetoothViewModel.loadSettings()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = BluetoothDeviceSettingsBinding.inflate(inflater)
        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bluetoothViewModel.loadSettingsStateLiveData.addObserver(stateObserver)
        fragmentBinding.swipeRefresh.setOnRefreshListener { bluetoothViewModel.loadSettings() }
        open(fragmentBinding.engineSettings, R.id.action_bluetoothDeviceSettingsFragment_to_deviceEngineSettingsFragment)
        open(fragmentBinding.preheaterSettings, R.id.action_bluetoothDeviceSettingsFragment_to_bluetoothDevicePreheaterSettingsFragment)
        open(fragmentBinding.sensorsSettings, R.id.action_bluetoothDeviceSettingsFragment_to_bluetoothDeviceSensorsSettingsFragment)
    }

    /**
     * The nav controller is looked up at click time, not when the row is set up.
     */
    private fun open(row: View, action: Int) = row.setOnClickListener { findNavController().navigate(action) }

    override fun onDestroyView() {
        super.onDestroyView()
        bluetoothViewModel.loadSettingsStateLiveData.removeObserver(stateObserver)
    }
}
