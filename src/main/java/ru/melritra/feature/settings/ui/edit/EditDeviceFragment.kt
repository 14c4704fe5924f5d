package ru.melritra.feature.settings.ui.edit

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.flow.ViewModelFactory
import app.settings.binding.EditDeviceBinding
import com.alretia.imgpicker.d_2
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.common.viewModel.device.DeviceViewModel
import vibration.BaseFragment

/** Renames the current device. */
class EditDeviceFragment : BaseFragment() {
    // ISSUE-SKELETON: filled by issue 11
    lateinit var fragmentBinding: EditDeviceBinding
    lateinit var appViewModel: ApplicationViewModel
    lateinit var deviceViewModel: DeviceViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        appViewModel = ViewModelFactory.getActivity(requireActivity(), ApplicationViewModel::class.java)
        deviceViewModel = ViewModelFactory.getActivity(requireActivity(), DeviceViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = EditDeviceBinding.inflate(inflater)
        fragmentBinding.saveButton.setOnClickListener(d_2(this, 25))
        return fragmentBinding.rootView
    }
}
