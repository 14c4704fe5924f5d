package heater

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import app.flow.ViewModelFactory
import ru.melritra.common.viewModel.settings.nav.NavSettingsViewModel
import ru.melritra.connect.R

/**
 * The control screen builds its pages once, from what the app keeps: the display choices and, for
 * a tracker, its pre-heater (the page with the heater gauges for a NAV-12 EGTS with a heater, the
 * plain tracker page otherwise). When one of those changes, the control screen is opened again.
 */
object HeaterUtils {

    /**
     * [fragment] is a tracker page of the control screen whose loaded settings call for the other
     * page: they are handed to the activity's settings and the control screen is opened again;
     * [bluetooth] opens its Bluetooth form.
     */
    @JvmStatic
    fun setup(fragment: Fragment, bluetooth: Boolean) {
        val pageSettings = ViewModelFactory.viewModel(fragment.requireParentFragment(), NavSettingsViewModel::class.java)
        ViewModelProvider(fragment.requireActivity())[NavSettingsViewModel::class.java].lastNavSettings =
            pageSettings.lastNavSettings
        updateHeater(fragment, bluetooth)
    }

    /** [setup] under the name the heater page calls. */
    @JvmStatic
    fun initHeater(fragment: Fragment, bluetooth: Boolean) = setup(fragment, bluetooth)

    /** Opens the control screen again (its Bluetooth form when [bluetooth]), in place of the one open. */
    @JvmStatic
    fun updateHeater(fragment: Fragment, bluetooth: Boolean) {
        val controlScreen = if (bluetooth) R.id.bluetoothControlFragment else R.id.controlFragment
        NavHostFragment.findNavController(fragment).navigate(controlScreen, null, navOptions {
            popUpTo(controlScreen) { inclusive = true }
        })
    }
}
