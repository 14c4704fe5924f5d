/*
 * Lists the Bluetooth devices bonded to the phone, sorted by address, and lets the user pick one.
 * showDevices reads the bonded set from the system into the devices field, which the inner adapter
 * reads for its count and its rows; pull-to-refresh reads the set again. A tap on a row goes
 * through choose, which stores the device's address and name in the activity's
 * ApplicationViewModel, asks the BluetoothViewModel to connect to that address and then goes back.
 */
package ru.melritra.feature.settings.ui.bluetooth

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.devices.binding.LayoutBluetoothDeviceItemBinding
import app.flow.ViewModelFactory
import app.res.StringIds
import app.settings.binding.BluetoothDevicesBinding
import ru.melritra.common.viewModel.bluetooth.BluetoothViewModel
import ru.melritra.common.viewModel.common.ApplicationViewModel
import vibration.BaseFragment

/** The units paired with the phone; a tap makes one the unit the app links to over Bluetooth. */
class BluetoothDevicesFragment : BaseFragment() {

    private lateinit var appViewModel: ApplicationViewModel
    private lateinit var bluetoothViewModel: BluetoothViewModel

    lateinit var fragmentBinding: BluetoothDevicesBinding

    /**
     * Empty until the first showDevices; each read replaces the whole list, and nothing changes it
     * in place.
     */
    private var devices: List<BluetoothDevice> = emptyList()

    override fun getTitleResId() = StringIds.bluetooth_devices_title

    override fun onAttach(context: Context) {
        super.onAttach(context)
        appViewModel = ViewModelFactory.getActivity(requireActivity(), ApplicationViewModel::class.java)
        bluetoothViewModel = ViewModelFactory.getActivity(requireActivity(), BluetoothViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = BluetoothDevicesBinding.inflate(inflater)
        fragmentBinding.bluetoothDevices.layoutManager = LinearLayoutManager(inflater.context)
        fragmentBinding.bluetoothDevices.adapter = DevicesAdapter()
        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentBinding.swipeRefresh.setOnRefreshListener { showDevices() }
        showDevices()
    }

    @Suppress("MissingPermission")
    private fun showDevices() {
        // Null when the phone has no Bluetooth service or adapter, which leaves the list empty
        // rather than failing.
        val adapter = (requireContext().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter
        // orEmpty also covers a null bonded set, and sorting by address keeps the rows in the same
        // order between reads.
        devices = adapter?.bondedDevices.orEmpty().sortedBy { it.address }
        fragmentBinding.swipeRefresh.isRefreshing = false
        fragmentBinding.loadingView.visibility = View.GONE
        // The adapter reads devices directly, so the field must be replaced before this full
        // rebind.
        fragmentBinding.bluetoothDevices.adapter?.notifyDataSetChanged()
    }

    @Suppress("MissingPermission")
    private fun choose(device: BluetoothDevice) {
        appViewModel.bluetoothDeviceAddress = device.address
        // The name can be null; the Bluetooth settings screen then shows the stored address in its
        // place.
        appViewModel.bluetoothDeviceName = device.name
        bluetoothViewModel.connect(device.address)
        navBack()
    }

    private class Row(val binding: LayoutBluetoothDeviceItemBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class DevicesAdapter : RecyclerView.Adapter<Row>() {
        override fun getItemCount() = devices.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Row(LayoutBluetoothDeviceItemBinding.inflate(LayoutInflater.from(parent.context), parent))

        @Suppress("MissingPermission")
        override fun onBindViewHolder(holder: Row, position: Int) {
            val device = devices[position]
            // A device with no name shows its address twice, as title and as subtitle.
            holder.binding.title.text = device.name ?: device.address
            holder.binding.subTitle.text = device.address
            // Set again on every bind, so a recycled row always chooses the device now bound to
            // it.
            holder.itemView.setOnClickListener { choose(device) }
        }
    }
}
