package heater

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.flow.ViewModelFactory
import ru.melritra.common.viewModel.settings.nav.NavSettingsViewModel

/**
 * The control screen picks its tracker page by the tracker's pre-heater (the page with the heater
 * gauges for a NAV-12 EGTS with a heater, the plain tracker page otherwise) from the settings the
 * activity keeps. A tracker page whose loaded settings call for the other page hands them over and
 * has the control screen built again.
 */
object HeaterUtils {

    /** [fragment] is a tracker page of the control screen; [bluetooth]: its Bluetooth form. */
    @JvmStatic
    fun setup(fragment: Fragment, bluetooth: Boolean) {
        val pageSettings = ViewModelFactory.viewModel(fragment.requireParentFragment(), NavSettingsViewModel::class.java)
        ViewModelProvider(fragment.requireActivity())[NavSettingsViewModel::class.java].lastNavSettings =
            pageSettings.lastNavSettings
        app.heater.HeaterUtils.updateHeater(fragment, bluetooth)
    }

    /** [setup] under the name the heater page calls. */
    @JvmStatic
    fun initHeater(fragment: Fragment, bluetooth: Boolean) = setup(fragment, bluetooth)
}
