package ru.melritra.feature.settings.ui.device.autostart

import android.content.Context
import app.flow.ViewModelFactory
import ru.melritra.common.domain.entity.settings.AlarmSettings
import ru.melritra.common.viewModel.bluetooth.BluetoothViewModel
import vibration.BaseFragment

/** The Bluetooth unit's engine autostart, read and written over the link. */
class BluetoothDeviceAutostartSettingsFragment : BaseFragment() {
    // ISSUE-SKELETON: filled by issue 13
    lateinit var bluetoothViewModel: BluetoothViewModel

    /** The settings shown; the pages write their changes into them. */
    var settings: AlarmSettings? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        bluetoothViewModel = ViewModelFactory.getActivity(requireActivity(), BluetoothViewModel::class.java)
    }
}
