/*
 * Shows and edits the tracker's main settings. Load states go to a NavSettingsStateObserver built
 * on this fragment. fragmentBinding, settings and the two fill methods are public, so code outside
 * the class can reach them. The switches and the offset slider write into settings, and the save
 * button asks the view model to save. The observer is added with the view and removed when the
 * view is destroyed.
 */
package ru.melritra.feature.settings.ui.nav.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.navsettings.NavSettingsStateObserver
import app.settings.binding.MainSettingsBinding
import ru.melritra.common.domain.entity.settings.NavSettings
import ru.melritra.common.viewModel.settings.nav.NavSettingsViewModel
import ru.melritra.connect.R
import ru.melritra.feature.settings.ui.SettingsPageFragment

/** The tracker's main settings: LED indication, time zone, when it comes online. */
class NavMainSettingsFragment : SettingsPageFragment<NavSettingsViewModel>(NavSettingsViewModel::class.java, NavSettingsViewModel::loadFromServer) {

    /**
     * Public and lateinit, so it can only be read from onCreateView on.
     */
    lateinit var fragmentBinding: MainSettingsBinding

    /** The settings shown, changed here until they are saved. */
    var settings: NavSettings? = null

    private val stateObserver = NavSettingsStateObserver(this)

    override fun getTitleResId() = R.string.nav_main_settings_label

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = MainSettingsBinding.inflate(inflater)
        return fragmentBinding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm.loadSettingsStateLiveData.addObserver(stateObserver)
        fragmentBinding.swipeRefresh.setOnRefreshListener { loadSettings() }
        // Edits made before the first load are dropped, since settings is still null then.
        fragmentBinding.ledIndication.setOnClickListener {
            settings?.ledIndication = fragmentBinding.ledIndication.isChecked
        }
        fragmentBinding.autodetectTimezone.setOnClickListener {
            settings?.autodetectTimezone = fragmentBinding.autodetectTimezone.isChecked
        }
        // The slider shows hours; the tracker keeps minutes.
        fragmentBinding.utcOffset.onChanged = {
            settings?.utcOffsetValue = (fragmentBinding.utcOffset.value * 60).toInt()
        }
        fragmentBinding.saveButton.setOnClickListener { vm.saveIntoServer() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        vm.loadSettingsStateLiveData.removeObserver(stateObserver)
    }

    /** How often the tracker comes online. */
    fun fillMainSettings(settings: NavSettings) {
        // An unset period shows as 0.
        fragmentBinding.activationPeriodValue.text = (settings.activationPeriodValue ?: 0).toString()
    }

    /** The time of day (minutes from midnight) the tracker comes online. */
    fun fillTimeSettings(settings: NavSettings) {
        val minutes = settings.activationTimeValue ?: 0
        // Splits the minutes into hours and minutes, each padded to two digits: 605 gives "10:05",
        // and an unset value gives "00:00".
        fragmentBinding.activationTimeValue.text = String.format("%02d:%02d", minutes / 60, minutes % 60)
    }
}
