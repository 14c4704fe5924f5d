package ru.melritra.feature.settings.ui.device.preheater

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.flow.ViewModelFactory
import app.settings.binding.DevicePreheaterSettingsBinding
import com.alretia.imgpicker.d_2
import ru.melritra.common.viewModel.bluetooth.BluetoothViewModel
import vibration.BaseFragment

/** The Bluetooth unit's pre-heater, read and written over the link. */
class BluetoothDevicePreheaterSettingsFragment : BaseFragment() {
    // ISSUE-SKELETON: filled by issue 13
    lateinit var fragmentBinding: DevicePreheaterSettingsBinding
    lateinit var bluetoothViewModel: BluetoothViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        bluetoothViewModel = ViewModelFactory.getActivity(requireActivity(), BluetoothViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = DevicePreheaterSettingsBinding.inflate(inflater)
        fragmentBinding.saveButton.setOnClickListener(d_2(this, 22))
        return fragmentBinding.rootView
    }
}
