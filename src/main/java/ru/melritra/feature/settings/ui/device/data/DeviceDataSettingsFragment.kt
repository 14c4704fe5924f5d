package ru.melritra.feature.settings.ui.device.data

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.settings.binding.DeviceDataSettingsBinding
import com.alretia.imgpicker.d_2
import ru.melritra.common.viewModel.settings.device.DeviceSettingsViewModel
import ru.melritra.feature.settings.ui.SettingsPageFragment

/** The alarm unit's data settings: alarm events, reconnection, roaming, time zone and power-save time. */
class DeviceDataSettingsFragment : SettingsPageFragment<DeviceSettingsViewModel>(DeviceSettingsViewModel::class.java, DeviceSettingsViewModel::loadFromServer) {

    lateinit var fragmentBinding: DeviceDataSettingsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = DeviceDataSettingsBinding.inflate(inflater)
        fragmentBinding.saveButton.setOnClickListener(d_2(this, 20))
        return fragmentBinding.root
    }
}
