/*
 * Turns a click on one of the Bluetooth settings rows into navigation, chosen by the position
 * fixed at construction. Most positions go through FormatUtils.navigate with the fragment's own
 * NavController and a destination id from ViewIds. Position 1 instead works on the activity-level
 * nav host: it pops the back stack and then opens the devices graph.
 */
package app.calling

import android.view.View
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import app.config.ViewIds
import app.navgraph.NavGraphRes
import navigation.NavOptionsFactory
import app.format.FormatUtils
import ru.melritra.feature.settings.ui.SettingsBluetoothFragment

class BluetoothSettingsClickListener(private val fragment: SettingsBluetoothFragment,
                                     private val position: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Positions 0 to 4 map to fixed destinations. Any other value, including a negative one,
        // falls through to the Bluetooth settings graph itself.
        when (position) {
            0 -> FormatUtils.navigate(NavOptionsFactory, false, NavHostFragment.findNavController(fragment),
                ViewIds.feature_bluetooth_device_settings_nav_graph, null)
            1 -> {
                // Pops the current destination first, so the devices graph replaces this screen
                // instead of stacking on top of it.
                Navigation.findNavController(fragment.requireActivity(), NavGraphRes.nav_host_fragment).popBackStack()
                val navController = Navigation.findNavController(fragment.requireActivity(), NavGraphRes.nav_host_fragment)
                val navOptions = NavOptions.Builder()
                // Single-top stops a second copy of the devices destination from being pushed when
                // it is already at the top of the stack.
                navOptions.setLaunchSingleTop(true)
                navController.navigate(NavGraphRes.feature_devices_nav_graph, null, navOptions.build())
            }
            2 -> FormatUtils.navigate(NavOptionsFactory, false, NavHostFragment.findNavController(fragment),
                ViewIds.editDeviceFragment, null)
            3 -> FormatUtils.navigate(NavOptionsFactory, false, NavHostFragment.findNavController(fragment),
                ViewIds.feature_app_settings_nav_graph, null)
            4 -> FormatUtils.navigate(NavOptionsFactory, false, NavHostFragment.findNavController(fragment),
                ViewIds.feature_control_buttons_settings_nav_graph, null)
            else -> FormatUtils.navigate(NavOptionsFactory, false, NavHostFragment.findNavController(fragment),
                ViewIds.feature_bluetooth_settings_nav_graph, null)
        }
    }

}
