package ru.melritra.feature.devices.ui.devices

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.recyclerview.widget.LinearLayoutManager
import app.config2.MenuIds
import app.config2.ViewIds
import app.devices.binding.FragmentDevicesBinding
import app.flow.ViewModelFactory
import ru.melritra.common.base.Response
import ru.melritra.common.domain.entity.device.Device
import ru.melritra.common.viewModel.bluetooth.BluetoothViewModel
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.common.viewModel.devices.DevicesViewModel
import ru.melritra.connect.R
import vibration.BaseFragment

/**
 * The user's devices, from the server and the units added over Bluetooth, the current one
 * marked. A tap makes a device the current one and opens its control screen (the Bluetooth one
 * for a unit without GSM); the menu adds a device by its login and password or over Bluetooth.
 */
class DevicesFragment : BaseFragment() {
    private lateinit var vm: DevicesViewModel
    private lateinit var appViewModel: ApplicationViewModel
    private var fragmentBinding: FragmentDevicesBinding? = null
    private val adapter = DevicesAdapter { choose(it) }

    private val devicesObserver: (Response<List<Device>>) -> Unit = { result ->
        fragmentBinding?.let { binding ->
            binding.loadingView.isVisible = false
            binding.swipeRefresh.isRefreshing = false
            // Without a session the server refuses the list: the user signs in again.
            binding.authButton.isVisible = result is Response.Error && result.code == 401
            if (result is Response.Success) {
                adapter.show(result.data, appViewModel.currentDevice)
                binding.emptyList.isVisible = result.data.isEmpty()
            } else if (result is Response.Error) {
                Toast.makeText(requireContext(), result.message, Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun getTitleResId(): Int = R.string.devices_list_title

    override fun onAttach(context: Context) {
        super.onAttach(context)
        vm = ViewModelFactory.getActivity(requireActivity(), DevicesViewModel::class.java)
        appViewModel = ViewModelFactory.getActivity(requireActivity(), ApplicationViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDevicesBinding.inflate(inflater)
        fragmentBinding = binding
        binding.devicesListView.layoutManager = LinearLayoutManager(requireContext())
        binding.devicesListView.adapter = adapter
        binding.swipeRefresh.setOnRefreshListener { vm.loadDevices() }
        binding.add.setOnClickListener { findNavController().navigate(ViewIds.action_devicesFragment_to_deviceAddFragment) }
        binding.authButton.setOnClickListener {
            findNavController().navigate(R.id.loginFragment, null,
                navOptions { popUpTo(R.id.feature_devices_nav_graph) { inclusive = true } })
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm.devicesLiveData.addObserver(devicesObserver)
        fragmentBinding?.loadingView?.isVisible = true
        vm.loadDevices()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        vm.devicesLiveData.removeObserver(devicesObserver)
        fragmentBinding = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(MenuIds.devices_list_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            ViewIds.add -> findNavController().navigate(ViewIds.action_devicesFragment_to_deviceAddFragment)
            ViewIds.bluetoothDevices -> findNavController().navigate(ViewIds.action_devicesFragment_to_bluetoothDevicesFragment)
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * The device becomes the current one (kept for the next start) and its control screen opens; a
     * link to another Bluetooth unit than the device's is dropped.
     */
    private fun choose(device: Device) {
        if (linkAddress(device) != linkAddress(appViewModel.currentDevice)) {
            ViewModelFactory.viewModel(requireActivity(), BluetoothViewModel::class.java).disconnect()
        }
        appViewModel.currentDevice = device
        findNavController().navigate(
            if (device.withoutGsm) R.id.bluetoothControlFragment else R.id.controlFragment,
            null,
            navOptions { popUpTo(R.id.feature_devices_nav_graph) { inclusive = true } })
    }

    /** The Bluetooth unit a device's screens link to: its own without GSM, else the one paired in the settings. */
    private fun linkAddress(device: Device?) =
        if (device?.withoutGsm == true) device.bluetoothAddress else appViewModel.bluetoothDeviceAddress
}
