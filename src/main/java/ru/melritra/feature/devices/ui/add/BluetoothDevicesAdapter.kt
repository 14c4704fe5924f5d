/*
 * Binds the peripherals from the latest scan result to rows, and reports the tapped one through
 * onClick. Each show call replaces the whole list and redraws every row.
 */
package ru.melritra.feature.devices.ui.add

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.devices.binding.LayoutBluetoothDeviceItemBinding
import ru.melritra.common.bluetooth.core.BluetoothPeripheral

/** The rows of the Bluetooth scan: the name each unit advertises and its address. */
class BluetoothDevicesAdapter(private val onClick: (BluetoothPeripheral) -> Unit) :
    RecyclerView.Adapter<BluetoothDevicesAdapter.Holder>() {
    /**
     * Starts empty, so the list shows no rows until the first show call.
     */
    private var peripherals: List<BluetoothPeripheral> = emptyList()

    class Holder(val binding: LayoutBluetoothDeviceItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The given list replaces the old one as it is, with no merging, so the caller passes the full
     * set found each time.
     */
    fun show(peripherals: List<BluetoothPeripheral>) {
        this.peripherals = peripherals
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutBluetoothDeviceItemBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun getItemCount(): Int = peripherals.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val peripheral = peripherals[position]
        holder.binding.title.text = peripheral.name
        holder.binding.subTitle.text = peripheral.device.address
        // Each bind captures the peripheral at this position, so a recycled row reports the unit
        // it shows now.
        holder.binding.root.setOnClickListener { onClick(peripheral) }
    }
}
