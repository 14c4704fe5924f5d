/*
 * Edits the app's Bluetooth settings, all kept in the activity's ApplicationViewModel: whether
 * Bluetooth linking is on, whether BluetoothService runs while the app is closed, and the stored
 * device address and name. The switches are set from the view model before their listeners are
 * attached, and each click writes the switch's new state back. showDevice is the one place that
 * shows the device info, and it runs again after each change that affects it. Choosing a device
 * happens on the devices screen this one navigates to.
 */
package ru.melritra.feature.settings.ui.bluetooth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import app.config.StringResources
import app.flow.ViewModelFactory
import app.res.StringIds
import app.settings.binding.BluetoothSettingsBinding
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.connect.R
import ru.melritra.connect.bluetooth.BluetoothService
import utils.showMessage
import vibration.BaseFragment

/**
 * The app's Bluetooth settings: whether it links to the paired unit, which unit that is (a tap
 * opens the paired units to choose from), whether the link stays while the app is closed, and
 * forgetting the unit.
 */
class BluetoothSettingsFragment : BaseFragment() {
    companion object {
        /** The state code this screen's dialog handlers read (none kept yet: 0). */
        const val STATE = 0
    }

    private lateinit var appViewModel: ApplicationViewModel

    lateinit var fragmentBinding: BluetoothSettingsBinding

    override fun getTitleResId() = StringIds.bluetooth_settings_title

    override fun onAttach(context: Context) {
        super.onAttach(context)
        appViewModel = ViewModelFactory.getActivity(requireActivity(), ApplicationViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = BluetoothSettingsBinding.inflate(inflater)
        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the listeners exist; by the time a click listener runs the switch has already
        // toggled, so isChecked read there is the new value.
        fragmentBinding.bluetoothEnabled.isChecked = appViewModel.bluetoothEnabled
        fragmentBinding.bluetoothBackgroundMode.isChecked = appViewModel.bluetoothBackgroundMode
        showDevice()
        fragmentBinding.bluetoothEnabled.setOnClickListener {
            appViewModel.bluetoothEnabled = fragmentBinding.bluetoothEnabled.isChecked
            // Hides or shows the device panel to match the new setting.
            showDevice()
        }
        fragmentBinding.bluetoothBackgroundMode.setOnClickListener {
            appViewModel.bluetoothBackgroundMode = fragmentBinding.bluetoothBackgroundMode.isChecked
            // A started service outlives the screens bound to it.
            val service = Intent(requireContext(), BluetoothService::class.java)
            // The service starts or stops at once, as soon as the switch is clicked.
            if (appViewModel.bluetoothBackgroundMode) requireContext().startService(service) else requireContext().stopService(service)
        }
        fragmentBinding.bluetoothDevicePanel.setOnClickListener {
            // That screen stores the chosen device; this view is made again on return, so
            // showDevice reads the new choice.
            findNavController().navigate(R.id.action_bluetoothSettingsFragment_to_bluetoothDevicesFragment)
        }
        fragmentBinding.deleteDevice.setOnClickListener {
            // Cancel leaves everything as it is; only OK forgets the device.
            AlertDialog.Builder(requireContext())
                .setMessage(StringResources.bluetooth_device_unpaired_confirm_message)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    appViewModel.bluetoothDeviceAddress = null
                    // Address and name are both cleared, so no name is left without its address.
                    appViewModel.bluetoothDeviceName = null
                    showDevice()
                    showMessage(getString(StringResources.bluetooth_device_label), getString(StringResources.bluetooth_device_unpaired_message))
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
    }

    /** The paired unit's name (or its address), shown while the app links over Bluetooth. */
    private fun showDevice() {
        val address = appViewModel.bluetoothDeviceAddress
        // The whole device panel, forget button included, is hidden while linking is off.
        fragmentBinding.bluetoothInfoPanel.visibility = if (appViewModel.bluetoothEnabled) View.VISIBLE else View.GONE
        // Name first, then address, then the not-selected text when neither is stored.
        fragmentBinding.bluetoothDevice.text = appViewModel.bluetoothDeviceName ?: address ?: getString(R.string.bluetooth_device_not_selected)
        // Keyed on the address alone: a stored name without an address shows no forget button.
        fragmentBinding.deleteDevice.visibility = if (address != null) View.VISIBLE else View.GONE
    }
}
