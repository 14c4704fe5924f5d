/*
 * Edits the current unit's name. onAttach gets the activity-wide ApplicationViewModel, which holds
 * the current device, and a DeviceViewModel owned by this fragment. onViewCreated fills the name
 * field, hands the save click to ClickActionListener kind 25, and observes renameLiveData until
 * onDestroyView. Each non-null rename result marks the save button and then launches
 * EditDeviceSaveReset.
 */
package ru.melritra.feature.settings.ui.edit

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.config.StringResources
import app.flow.ViewModelFactory
import app.settings.binding.EditDeviceBinding
import app.ui.savebutton.EditDeviceSaveReset
import com.alretia.imgpicker.ClickActionListener
import kotlinx.coroutines.launch
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.common.viewModel.device.DeviceViewModel
import vibration.BaseFragment

/**
 * The current unit's name: saved on the server, or on the phone for a unit linked over Bluetooth
 * only. A kept name becomes the title; the save button shows the result for a second.
 */
class EditDeviceFragment : BaseFragment() {

    lateinit var fragmentBinding: EditDeviceBinding
    lateinit var appViewModel: ApplicationViewModel
    lateinit var deviceViewModel: DeviceViewModel

    /**
     * A null value changes nothing on the page.
     */
    private val renameObserver: (Boolean?) -> Unit = { kept ->
        if (kept != null) {
            if (kept) {
                fragmentBinding.saveButton.loadingSuccessful()
                (activity as? AppCompatActivity)?.supportActionBar?.title = appViewModel.currentDevice?.name
            } else {
                fragmentBinding.saveButton.loadingFailed()
            }
            // Both outcomes launch the reset in the view's lifecycle scope, which is cancelled
            // along with the view.
            viewLifecycleOwner.lifecycleScope.launch { EditDeviceSaveReset(this@EditDeviceFragment).resetSaveButton() }
        }
    }

    override fun getTitleRes(): Int = StringResources.device_name_label

    override fun onAttach(context: Context) {
        super.onAttach(context)
        appViewModel = ViewModelFactory.viewModel(requireActivity(), ApplicationViewModel::class.java)
        // The fragment itself is the owner here, while the application model is got with the
        // activity.
        deviceViewModel = ViewModelFactory.viewModel(this, DeviceViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = EditDeviceBinding.inflate(inflater)
        return fragmentBinding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no current device, the field is left empty.
        fragmentBinding.deviceName.setText(appViewModel.currentDevice?.name)
        fragmentBinding.saveButton.setOnClickListener(ClickActionListener(this, 25))
        deviceViewModel.renameLiveData.addObserver(renameObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        deviceViewModel.renameLiveData.removeObserver(renameObserver)
    }
}
