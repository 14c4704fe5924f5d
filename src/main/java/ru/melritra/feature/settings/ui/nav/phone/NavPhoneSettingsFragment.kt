package ru.melritra.feature.settings.ui.nav.phone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.settings.binding.PhoneSettingsBinding
import kotlinx.coroutines.launch
import ru.melritra.common.domain.entity.settings.NavSettings
import ru.melritra.common.viewModel.settings.nav.NavSettingsViewModel
import ru.melritra.connect.R
import ru.melritra.feature.settings.ui.SettingsPageFragment
import xb.SettingsStateHandler
import xb.saveAnimationCoroutine

/** The tracker's phones: its own, the balance request, and three that get its notifications. */
class NavPhoneSettingsFragment : SettingsPageFragment<NavSettingsViewModel>(NavSettingsViewModel::class.java, NavSettingsViewModel::loadFromServer) {

    lateinit var fragmentBinding: PhoneSettingsBinding

    /** The settings shown, written from the fields when they are saved. */
    var navSettings: NavSettings? = null

    private val stateObserver = SettingsStateHandler(this)

    override fun getTitleResId() = R.string.nav_phones_settings_label

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = PhoneSettingsBinding.inflate(inflater)
        return fragmentBinding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        settingsViewModel.loadSettingsStateLiveData.addObserver(stateObserver)
        fragmentBinding.swipeRefresh.setOnRefreshListener { loadSettings() }
        fragmentBinding.saveButton.setOnClickListener {
            val settings = navSettings ?: return@setOnClickListener
            fragmentBinding.run {
                settings.devicePhone = devicePhone.text?.toString()
                settings.balancePhone = balancePhone.text?.toString()
                settings.phone1 = phone1.text?.toString()
                settings.phone1CoordinatesNotification = phone1Enable.isChecked
                settings.phone1BalanceNotification = phone1EnableBalance.isChecked
                settings.phone2 = phone2.text?.toString()
                settings.phone2CoordinatesNotification = phone2Enable.isChecked
                settings.phone2BalanceNotification = phone2EnableBalance.isChecked
                settings.phone3 = phone3.text?.toString()
                settings.phone3CoordinatesNotification = phone3Enable.isChecked
                settings.phone3BalanceNotification = phone3EnableBalance.isChecked
                saveButton.startLoading()
            }
            settingsViewModel.saveIntoServer()
            viewLifecycleOwner.lifecycleScope.launch { saveAnimationCoroutine() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        settingsViewModel.loadSettingsStateLiveData.removeObserver(stateObserver)
    }
}
