/*
 * Lists the Bluetooth units found by the activity-scoped BluetoothViewModel and adds the tapped
 * one to DevicesViewModel. Each scan first asks for the runtime permissions the API level needs,
 * and the scan starts only when all of them are granted. Results come back through
 * discoveredObserver, which feeds the adapter. The fragment adds that observer in onViewCreated
 * and removes it, and stops the scan, in onDestroyView.
 */
package ru.melritra.feature.devices.ui.add

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.devices.binding.FragmentBluetoothDevicesBinding
import app.flow.ViewModelFactory
import ru.melritra.common.bluetooth.core.BluetoothPeripheral
import ru.melritra.common.viewModel.bluetooth.BluetoothViewModel
import ru.melritra.common.viewModel.devices.DevicesViewModel
import ru.melritra.connect.R
import vibration.BaseFragment

/**
 * Scans for the alarm units around (pull to scan again); the unit picked joins the devices list
 * as a device without GSM.
 */
class BluetoothDevicesFragment : BaseFragment() {
    private lateinit var bluetoothViewModel: BluetoothViewModel
    private lateinit var devicesViewModel: DevicesViewModel
    /**
     * This is nullable because onDestroyView clears it while the observer may still be called, so
     * every use goes through ?.
     */
    private var fragmentBinding: FragmentBluetoothDevicesBinding? = null
    private val adapter = BluetoothDevicesAdapter { pick(it) }

    /**
     * The loading view stays up while nothing has been found, and it shows again if a later result
     * is empty.
     */
    private val discoveredObserver: (List<BluetoothPeripheral>) -> Unit = { found ->
        fragmentBinding?.loadingView?.isVisible = found.isEmpty()
        adapter.show(found)
    }

    /** Scanning needs the Bluetooth permissions from Android 12, the location one before. */
    private val permissionRequest = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
        if (granted.values.all { it }) bluetoothViewModel.startScan()
    }

    override fun getTitleResId(): Int = R.string.bluetooth_devices_title

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both view models are scoped to the activity, so the scan and the devices list are shared
        // with the other screens.
        bluetoothViewModel = ViewModelFactory.getActivity(requireActivity(), BluetoothViewModel::class.java)
        devicesViewModel = ViewModelFactory.getActivity(requireActivity(), DevicesViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentBluetoothDevicesBinding.inflate(inflater)
        fragmentBinding = binding
        binding.bluetoothDevices.layoutManager = LinearLayoutManager(requireContext())
        binding.bluetoothDevices.adapter = adapter
        binding.swipeRefresh.setOnRefreshListener {
            // The pull spinner is hidden at once, and the loading view is what shows that the scan
            // is in progress.
            binding.swipeRefresh.isRefreshing = false
            scan()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is added before the first scan so that no result is missed.
        bluetoothViewModel.discoveredLiveData.addObserver(discoveredObserver)
        scan()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stopping here keeps the scan from running on after this screen is gone.
        bluetoothViewModel.stopScan()
        bluetoothViewModel.discoveredLiveData.removeObserver(discoveredObserver)
        fragmentBinding = null
    }

    private fun scan() {
        permissionRequest.launch(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
            } else {
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
            })
    }

    private fun pick(peripheral: BluetoothPeripheral) {
        // The scan stops before the address and advertised name are stored, and then the screen
        // closes.
        bluetoothViewModel.stopScan()
        devicesViewModel.addBluetoothDevice(peripheral.device.address, peripheral.name)
        navBack()
    }
}
