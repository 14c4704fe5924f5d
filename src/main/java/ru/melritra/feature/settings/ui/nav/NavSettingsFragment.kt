/*
 * Shows the tracker's settings menu and sends each tapped row to its settings page through the
 * navigation graph. The binding is inflated in onCreateView and its rows get click listeners in
 * onViewCreated, so the two must run in that order, as the fragment lifecycle does.
 */
package ru.melritra.feature.settings.ui.nav

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.settings.binding.SettingsBinding
import ru.melritra.connect.R
import vibration.BaseFragment

/** The tracker's settings: each row opens one group of them. */
class NavSettingsFragment : BaseFragment() {

    /**
     * Set in onCreateView; reading it before then throws, because it is lateinit.
     */
    private lateinit var fragmentBinding: SettingsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent; the fragment manager attaches the returned root.
        fragmentBinding = SettingsBinding.inflate(inflater)
        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each action id must start from this fragment's destination in the graph, or navigate
        // throws.
        fragmentBinding.navMainSettings.setOnClickListener {
            findNavController().navigate(R.id.action_navSettingsFragment_to_navMainSettingsFragment)
        }
        fragmentBinding.navPhoneSettings.setOnClickListener {
            findNavController().navigate(R.id.action_navSettingsFragment_to_navPhoneSettingsFragment)
        }
        fragmentBinding.navCoordiantesSettings.setOnClickListener {
            findNavController().navigate(R.id.action_navSettingsFragment_to_navCoordintesSettingsFragment)
        }
        fragmentBinding.navTrackingSettings.setOnClickListener {
            findNavController().navigate(R.id.action_navSettingsFragment_to_navTrackingSettingsFragment)
        }
        fragmentBinding.preheaterSettings.setOnClickListener {
            findNavController().navigate(R.id.action_navSettingsFragment_to_navPreheaterSettingsFragment)
        }
    }
}
