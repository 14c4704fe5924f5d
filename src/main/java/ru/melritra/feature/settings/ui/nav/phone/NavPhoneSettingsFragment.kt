/*
 * Shows the tracker's phone numbers. Load states go to a SettingsStateHandler built on this
 * fragment, and fragmentBinding and navSettings are public so code outside the class can reach
 * them. Unlike the other settings pages, no listener here writes edits into the settings as they
 * happen.
 */
package ru.melritra.feature.settings.ui.nav.phone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.settings.binding.PhoneSettingsBinding
import com.alretia.imgpicker.ClickActionListener
import ru.melritra.common.domain.entity.settings.NavSettings
import ru.melritra.common.viewModel.settings.nav.NavSettingsViewModel
import ru.melritra.connect.R
import ru.melritra.feature.settings.ui.SettingsPageFragment
import xb.SettingsStateHandler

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
        // Paired with the removal in onDestroyView, so each view adds the observer once.
        vm.loadSettingsStateLiveData.addObserver(stateObserver)
        fragmentBinding.swipeRefresh.setOnRefreshListener { loadSettings() }
        fragmentBinding.saveButton.setOnClickListener {
            // The button shows its loading state before the click is passed on to a
            // ClickActionListener made on this fragment.
            fragmentBinding.saveButton.startLoading()
            ClickActionListener(this, 26).onClick(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        vm.loadSettingsStateLiveData.removeObserver(stateObserver)
    }
}
