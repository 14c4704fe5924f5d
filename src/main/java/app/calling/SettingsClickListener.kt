/*
 * Dispatches clicks on the main settings screen by an action code fixed at construction. Codes 2
 * and 5 to 8 go to destinations through FormatUtils.navigate, and code 0 swaps back to the devices
 * graph. Codes 3 and 4 request the CALL_PHONE permission through Dexter and pass the result to a
 * listener. Code 1 asks the profile view model for a new PIN, and any other code opens help.
 */
package app.calling

import android.Manifest
import android.view.View
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import app.config.ViewIds
import app.navgraph.NavGraphRes
import navigation.NavOptionsFactory
import app.res.StringIds
import app.format.FormatUtils
import com.karumi.dexter.Dexter
import ru.melritra.feature.settings.ui.SettingsFragment

class SettingsClickListener(private val fragment: SettingsFragment,
                                           private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(action) {
            8 -> FormatUtils.navigate(NavOptionsFactory, false, NavHostFragment.findNavController(fragment),
                ViewIds.feature_bluetooth_settings_nav_graph, null)
            7 -> FormatUtils.navigate(NavOptionsFactory, false, NavHostFragment.findNavController(fragment),
                ViewIds.feature_control_buttons_settings_nav_graph, null)
            6 -> FormatUtils.navigate(NavOptionsFactory, false, NavHostFragment.findNavController(fragment),
                ViewIds.feature_app_settings_nav_graph, null)
            5 -> {
                val device = fragment.appViewModel.getCurrentDevice()
                // A null current device counts as not nav, so it goes to the general device
                // settings graph.
                if (device?.isNav() ?: false) {
                    FormatUtils.navigate(NavOptionsFactory, false, NavHostFragment.findNavController(fragment),
                        ViewIds.feature_nav_settings_nav_graph, null)
                } else {
                    FormatUtils.navigate(NavOptionsFactory, false, NavHostFragment.findNavController(fragment),
                        ViewIds.feature_device_settings_nav_graph, null)
                }
            }
            4 -> {
                // The permission listener, not this class, handles what happens once CALL_PHONE is
                // granted or denied. Code 4 uses the secondary listener and code 3 the primary
                // one.
                Dexter.withContext(fragment.requireContext())
                    .withPermission(Manifest.permission.CALL_PHONE)
                    .withListener(SecondaryCallPermissionListener(fragment))
                    .check()
            }
            3 -> {
                Dexter.withContext(fragment.requireContext())
                    .withPermission(Manifest.permission.CALL_PHONE)
                    .withListener(CallPermissionListener(fragment))
                    .check()
            }
            2 -> {
                FormatUtils.navigate(NavOptionsFactory, false, NavHostFragment.findNavController(fragment),
                    ViewIds.editDeviceFragment, null)
            }
            0 -> {
                // Pops this screen before navigating, so the devices graph takes its place.
                // Single-top prevents a duplicate on top.
                Navigation.findNavController(fragment.requireActivity(), NavGraphRes.nav_host_fragment).popBackStack()
                val navController = Navigation.findNavController(fragment.requireActivity(), NavGraphRes.nav_host_fragment)
                val navOptions = NavOptions.Builder()
                navOptions.setLaunchSingleTop(true)
                navController.navigate(NavGraphRes.feature_devices_nav_graph, null, navOptions.build())
            }
            1 -> {
                // The loading label is set before the request, so the old PIN is not shown while a
                // new one is generated.
                fragment.fragmentBinding.pinCode.text = fragment.getString(StringIds.loading_label)
                fragment.profileViewModel.generatePin()
            }
            else -> FormatUtils.navigate(NavOptionsFactory, false, NavHostFragment.findNavController(fragment),
                ViewIds.feature_help_nav_graph, null)
        }
    }
}
