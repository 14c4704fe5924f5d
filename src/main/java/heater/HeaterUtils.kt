package heater

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import app.flow.ViewModelFactory
import ru.melritra.common.viewModel.settings.nav.NavSettingsViewModel
import ru.melritra.connect.R

/**
 * The control screen picks its device page by the tracker's pre-heater (the page with the heater
 * gauges for a NAV-12 EGTS with a heater, the plain tracker page otherwise) from the settings kept
 * by the activity. A device page that finds the loaded settings call for the other page hands them
 * over and opens the control screen again.
 */
object HeaterUtils {

    /** [fragment] is a device page of the control screen; [bluetooth] opens its Bluetooth form. */
    @JvmStatic
    fun setup(fragment: Fragment, bluetooth: Boolean) {
        val pageSettings = ViewModelFactory.viewModel(fragment.requireParentFragment(), NavSettingsViewModel::class.java)
        ViewModelProvider(fragment.requireActivity())[NavSettingsViewModel::class.java].lastNavSettings =
            pageSettings.lastNavSettings
        val controlScreen = if (bluetooth) R.id.bluetoothControlFragment else R.id.controlFragment
        NavHostFragment.findNavController(fragment).navigate(controlScreen, null, navOptions {
            popUpTo(controlScreen) { inclusive = true }
        })
    }

    /** [setup] under the name the heater page calls. */
    @JvmStatic
    fun initHeater(fragment: Fragment, bluetooth: Boolean) = setup(fragment, bluetooth)
}
