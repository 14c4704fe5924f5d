/*
 * Turns an AlarmStatus into a horizontal row of icon-and-text items at the top of a control
 * screen. The fragment's owner calls updateStatus with each new status, which builds a fresh list
 * of (drawable id, text) pairs in display order. That list is handed to the private adapter, which
 * redraws every row. The adapter is created with the fragment, so it keeps its items when the view
 * is recreated, until the next updateStatus call.
 */
package ru.melritra.feature.control.ui.fragments.device.status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentStatusLineBinding
import app.databinding.LayoutStatusItemBinding
import app.resources.DrawableIds
import ru.melritra.common.domain.entity.updates.AlarmStatus

/**
 * The line of small statuses at the top of a control screen: GSM link, SIM balance, GPS (with the
 * speed when asked), pre-heater, brakes and parking, each an icon with a short text.
 */
class StatusLineFragment : Fragment() {

    private val adapter = StatusAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentStatusLineBinding.inflate(inflater)
        // Horizontal and not reversed, so the items read left to right in the order updateStatus
        // adds them.
        binding.statusesRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.statusesRecyclerView.adapter = adapter
        return binding.root
    }

    /** Shows the statuses of [status]; [withSpeed] puts the current speed on the GPS item. */
    fun updateStatus(status: AlarmStatus, withSpeed: Boolean) {
        val items = ArrayList<Pair<Int, String>>()
        // Only levels 1 to 3 get a graded icon; any other value, including 0 and null, falls back
        // to the plain GSM icon.
        val gsmIcon = when (status.gsmLevel) {
            1 -> DrawableIds.status_gsm_level_1
            2 -> DrawableIds.status_gsm_level_2
            3 -> DrawableIds.status_gsm_level_3
            else -> DrawableIds.status_gsm
        }
        // activeSim counts the SIMs from 0.
        items.add(gsmIcon to (if (status.online == false) "нет связи" else "SIM${(status.activeSim ?: 0) + 1}"))
        // Only activeSim == 1 (the second SIM) reads balance2; 0, null or any other value reads
        // balance1.
        val balance = if (status.activeSim == 1) status.balance2 else status.balance1
        // No item when the balance or its value is null. For example, value 12.5 and cur "RUB"
        // give "12.50 RUB", and a null cur gives "12.50 " trimmed to "12.50". The decimal
        // separator follows the default locale.
        balance?.value?.let { items.add(DrawableIds.status_balance to "%.2f %s".format(it, balance.cur ?: "").trim()) }
        // A null isNoGps counts as GPS available, but both coordinates must be present for the
        // item to show.
        if (status.isNoGps != true && status.latitude != null && status.longitude != null) {
            // The speed is truncated toward zero, so 59.9f shows "59 км/ч", and a null speed shows
            // 0.
            items.add(DrawableIds.status_gps to (if (withSpeed) "${(status.currentSpeed ?: 0f).toInt()} км/ч" else "GPS"))
        }
        // A null deviceState adds none of the three items below.
        val state = status.deviceState
        if (state?.preHeater == true) items.add(DrawableIds.status_preheater to "подогрев")
        if (state?.brakes == true) items.add(DrawableIds.status_brakes to "тормоз")
        if (state?.parking == true) items.add(DrawableIds.status_parking to "паркинг")
        adapter.items = items
        adapter.notifyDataSetChanged()
    }

    private class StatusAdapter : RecyclerView.Adapter<StatusHolder>() {
        var items: List<Pair<Int, String>> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatusHolder =
            StatusHolder(LayoutStatusItemBinding.inflate(LayoutInflater.from(parent.context), parent))

        override fun onBindViewHolder(holder: StatusHolder, position: Int) {
            holder.binding.icon.setImageResource(items[position].first)
            holder.binding.title.text = items[position].second
        }

        override fun getItemCount(): Int = items.size
    }

    private class StatusHolder(val binding: LayoutStatusItemBinding) : RecyclerView.ViewHolder(binding.root)
}
