package ru.melritra.feature.devices.ui.add

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.devices.binding.FragmentDeviceAddBinding
import app.flow.ViewModelFactory
import com.alretia.imgpicker.d_2
import ru.melritra.common.viewModel.devices.DevicesViewModel
import vibration.BaseFragment

/** Adds a device by its own login and password, under a name the user gives it. */
class DeviceAddFragment : BaseFragment() {
    lateinit var fragmentBinding: FragmentDeviceAddBinding
    lateinit var vm: DevicesViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        vm = ViewModelFactory.getActivity(requireActivity(), DevicesViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = FragmentDeviceAddBinding.inflate(inflater)
        fragmentBinding.registrationButton.setOnClickListener(d_2(this, 4))
        return fragmentBinding.root
    }
}
