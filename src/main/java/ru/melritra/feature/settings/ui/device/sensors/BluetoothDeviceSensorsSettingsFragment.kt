/*
 * Shows and saves the Bluetooth unit's sensor levels through the activity-wide BluetoothViewModel.
 * Drawing each load state is left to SensorSettingsStateRenderer, which is built with this
 * fragment. Saving is left to ClickActionListener kind 23. onAttach starts a load, onViewCreated
 * observes and wires pull-to-refresh to a new load, and onDestroyView stops observing.
 */
package ru.melritra.feature.settings.ui.device.sensors

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.flow.ViewModelFactory
import app.settings.binding.DeviceSensorsSettingsBinding
import com.alretia.imgpicker.ClickActionListener
import ru.melritra.common.viewModel.bluetooth.BluetoothViewModel
import ru.melritra.connect.R
import sensorsettings.SensorSettingsStateRenderer
import vibration.BaseFragment

/** The Bluetooth unit's sensor levels, read and written over the link. */
class BluetoothDeviceSensorsSettingsFragment : BaseFragment() {
    lateinit var fragmentBinding: DeviceSensorsSettingsBinding
    lateinit var bluetoothViewModel: BluetoothViewModel

    /**
     * There is one renderer per fragment, and the same instance is added and removed, so
     * removeObserver matches addObserver.
     */
    private val stateObserver = SensorSettingsStateRenderer(this)

    override fun getTitleResId() = R.string.settings_sensors_label

    override fun onAttach(context: Context) {
        super.onAttach(context)
        bluetoothViewModel = ViewModelFactory.getActivity(requireActivity(), BluetoothViewModel::class.java)
        // A load starts on every attach, before the view and the observer exist.
        bluetoothViewModel.loadSettings()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = DeviceSensorsSettingsBinding.inflate(inflater)
        fragmentBinding.saveButton.setOnClickListener(ClickActionListener(this, 23))
        return fragmentBinding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bluetoothViewModel.loadSettingsStateLiveData.addObserver(stateObserver)
        fragmentBinding.swipeRefresh.setOnRefreshListener { bluetoothViewModel.loadSettings() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bluetoothViewModel.loadSettingsStateLiveData.removeObserver(stateObserver)
    }
}
