package ru.melritra.feature.settings.ui.device.notifications

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.melritra.common.domain.entity.settings.AlarmSettings

/** The unit's notification phones, one row each, edited in place in [settings]. */
class DeviceNotificationsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var settings: AlarmSettings? = null

    // ISSUE-SKELETON: filled by issue 12
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(View(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit

    override fun getItemCount(): Int = 0
}
