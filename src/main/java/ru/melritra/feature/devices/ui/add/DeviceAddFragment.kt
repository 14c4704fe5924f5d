/*
 * Submits a new device through the activity-scoped DevicesViewModel and waits for the result on
 * addLiveData. onViewCreated clears any earlier result and then observes. An error marks the
 * button as failed and shows a toast, and any other non-null result marks it done and goes back.
 */
package ru.melritra.feature.devices.ui.add

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.devices.binding.FragmentDeviceAddBinding
import app.flow.ViewModelFactory
import com.alretia.imgpicker.ClickActionListener
import ru.melritra.common.base.Response
import ru.melritra.common.data.source.network.entity.ApiBaseResponse
import ru.melritra.common.viewModel.devices.DevicesViewModel
import ru.melritra.connect.R
import vibration.BaseFragment

/**
 * Adds a device by its own login and password, under a name the user gives it; once the server
 * has it, the devices list shows it.
 */
class DeviceAddFragment : BaseFragment() {
    /**
     * This is reassigned on each onCreateView and is not cleared, so the observer must be removed
     * in onDestroyView before the view goes away.
     */
    lateinit var fragmentBinding: FragmentDeviceAddBinding
    lateinit var vm: DevicesViewModel

    /**
     * A null value is the reset made in onViewCreated and is ignored. Any non-null value that is
     * not an error counts as success.
     */
    private val addObserver: (Response<ApiBaseResponse>?) -> Unit = { result ->
        if (result is Response.Error) {
            fragmentBinding.registrationButton.loadingFailed()
            Toast.makeText(requireContext(), result.message, Toast.LENGTH_LONG).show()
        } else if (result != null) {
            fragmentBinding.registrationButton.loadingSuccessful()
            navBack()
        }
    }

    override fun getTitleResId(): Int = R.string.add_device_title

    override fun onAttach(context: Context) {
        super.onAttach(context)
        vm = ViewModelFactory.getActivity(requireActivity(), DevicesViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = FragmentDeviceAddBinding.inflate(inflater)
        fragmentBinding.registrationButton.setOnClickListener(ClickActionListener(this, 4))
        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model outlives this screen: an earlier adding's result is not this one's.
        vm.addLiveData.value = null
        // Added only after the reset, so the observer never sees an older result.
        vm.addLiveData.addObserver(addObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        vm.addLiveData.removeObserver(addObserver)
    }
}
