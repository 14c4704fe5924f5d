/*
 * Lists the notification phones of the AlarmSettings held in settings and lets the user edit them
 * in place. Typed numbers and tapped boxes write straight into the NotificationPhoneItem objects
 * and their flag arrays, so whoever set settings sees the edits without any callback. Setting
 * settings redraws every row. A null settings or a null phone list gives no rows. Each PhoneHolder
 * keeps the item it last bound, and its text watcher writes to that item.
 */
package ru.melritra.feature.settings.ui.device.notifications

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.config.LayoutIds
import app.config.StringResources
import app.config.ViewIds
import ru.melritra.common.domain.entity.settings.AlarmSettings
import ru.melritra.common.domain.entity.settings.NotificationPhoneItem

/** The unit's notification phones, one row each, edited in place in [settings]. */
class DeviceNotificationsAdapter : RecyclerView.Adapter<DeviceNotificationsAdapter.PhoneHolder>() {
    /**
     * Assigning replaces the whole list, so notifyDataSetChanged rebinds every row. There are no
     * finer-grained updates.
     */
    var settings: AlarmSettings? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * This is read anew on each call, so a position always indexes the current settings.
     */
    private val phones: List<NotificationPhoneItem>
        get() = settings?.notificationPhones.orEmpty()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PhoneHolder(LayoutInflater.from(parent.context).inflate(LayoutIds.layout_device_notification_item, parent, false))

    override fun onBindViewHolder(holder: PhoneHolder, position: Int) = holder.bind(phones[position], position)

    override fun getItemCount(): Int = phones.size

    /** A phone's row: its number, and a box for each event it is called or sent an SMS about. */
    class PhoneHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val phone: EditText = view.findViewById(ViewIds.phone)
        private val calls: LinearLayout = view.findViewById(ViewIds.phoneEventsPanel)
        private val sms: LinearLayout = view.findViewById(ViewIds.smsEventsPanel)
        private var item: NotificationPhoneItem? = null

        init {
            phone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    item?.phoneNumber = s.toString()
                }
            })
        }

        fun bind(item: NotificationPhoneItem, position: Int) {
            // The item is cleared before setText because setText fires the watcher. Otherwise a
            // recycled holder would write the new number into the item it showed before.
            this.item = null
            phone.setText(item.phoneNumber)
            // The hints repeat after five rows. Position 6 takes PHONE_LABELS[6 % 5], which is the
            // second label.
            phone.hint = itemView.context.getString(PHONE_LABELS[position % PHONE_LABELS.size])
            this.item = item
            boxes(calls, item.callEnabledArray)
            boxes(sms, item.smsEnabledArray)
        }

        /** One box per event, numbered from 1; a tap sets the event's flag in [flags]. */
        private fun boxes(panel: LinearLayout, flags: BooleanArray?) {
            // Rows are recycled, so the old boxes are dropped before new ones are made. A null
            // array leaves the panel empty.
            panel.removeAllViews()
            flags?.forEachIndexed { index, enabled ->
                panel.addView(CheckBox(panel.context).apply {
                    text = (index + 1).toString()
                    isChecked = enabled
                    // This writes into the array the item holds, so a tap changes the settings
                    // directly.
                    setOnCheckedChangeListener { _, checked -> flags[index] = checked }
                })
            }
        }
    }

    private companion object {
        /**
         * These are the hints for the first five rows, in order.
         */
        val PHONE_LABELS = intArrayOf(
            StringResources.phone_type_phone1_label, StringResources.phone_type_phone2_label,
            StringResources.phone_type_phone3_label, StringResources.phone_type_phone4_label,
            StringResources.phone_type_phone5_label,
        )
    }
}
