package ru.melritra.feature.settings.ui.device.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.settings.binding.DeviceNotificationSettingsBinding
import com.alretia.imgpicker.d_2
import ru.melritra.common.viewModel.settings.device.DeviceSettingsViewModel
import ru.melritra.feature.settings.ui.SettingsPageFragment

/** The phones the alarm unit notifies, and of what. */
class DeviceNotificationsSettingsFragment : SettingsPageFragment<DeviceSettingsViewModel>(DeviceSettingsViewModel::class.java, DeviceSettingsViewModel::loadFromServer) {

    lateinit var fragmentBinding: DeviceNotificationSettingsBinding

    val adapter = DeviceNotificationsAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = DeviceNotificationSettingsBinding.inflate(inflater)
        fragmentBinding.devicesNotificationsList.adapter = adapter
        fragmentBinding.saveButton.setOnClickListener(d_2(this, 21))
        return fragmentBinding.root
    }
}
