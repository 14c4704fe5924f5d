package ru.melritra.feature.devices.ui.devices

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.config2.DrawableIds
import app.devices.binding.LayoutDeviceItemBinding
import ru.melritra.common.data.source.local.AppLocalDataSource
import ru.melritra.common.domain.entity.device.Device
import ru.melritra.connect.R

/**
 * The rows of the devices list: the name, the model (or the Bluetooth label of a unit without
 * GSM), the mark of the current device and, from the last status kept, whether the unit moves.
 */
class DevicesAdapter(private val onClick: (Device) -> Unit) : RecyclerView.Adapter<DevicesAdapter.Holder>() {
    private val localDataSource = AppLocalDataSource()
    private var devices: List<Device> = emptyList()
    private var current: Device? = null

    class Holder(val binding: LayoutDeviceItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun show(devices: List<Device>, current: Device?) {
        this.devices = devices
        this.current = current
        notifyDataSetChanged()
    }

    /** A unit without GSM is told by its Bluetooth address, one of the server's by its id. */
    private fun isCurrent(device: Device): Boolean {
        val current = current ?: return false
        return current.withoutGsm == device.withoutGsm &&
                if (device.withoutGsm) current.bluetoothAddress == device.bluetoothAddress else current.id == device.id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutDeviceItemBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun getItemCount(): Int = devices.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val device = devices[position]
        val binding = holder.binding
        binding.title.text = device.name
        binding.subTitle.text =
            if (device.withoutGsm) binding.root.context.getString(R.string.bluetooth_device_label) else device.model
        binding.avatar.setImageResource(if (device.withoutGsm) R.drawable.ic_bluetooth else DrawableIds.arm)
        binding.status.visibility = if (isCurrent(device)) View.VISIBLE else View.INVISIBLE
        binding.deviceMoving.isVisible = !device.withoutGsm && localDataSource.getLastStatus(device.id)?.moving == true
        binding.root.setOnClickListener { onClick(device) }
    }
}
