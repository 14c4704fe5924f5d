/*
 * Presents the satellite service and leads on from it. Two buttons navigate by action id, with no
 * arguments: one to activation and one to the call-back request. The other two open bottom sheets
 * whose text is built from string resources. showInfo is the one place where the sheet's look is
 * set, so both sheets share the white background, the coloured navigation bar, the main dark
 * button colour and a single OK button.
 */
package ru.melritra.feature.profile.ui.services.pandora_satellite

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.binding.PandoraSatelliteBinding
import app.dialog.DialogActionHandler
import app.format.FormatUtils
import app.navigation.NavOptionsFactory
import app.res.ColorRes
import com.marcoscg.dialogsheet.DialogSheet
import profile.generated.IdRes
import profile.generated.StringRes
import vibration.BaseFragment

/** The satellite service: what it is, how it is connected, its activation and a call-back request. */
class PandoraSatelliteFragment : BaseFragment() {

    lateinit var fragmentBinding: PandoraSatelliteBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = PandoraSatelliteBinding.inflate(inflater)
        return fragmentBinding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Activation opens the services graph: tariffs, offer terms, documents, contacts.
        fragmentBinding.btnActivation.setOnClickListener {
            FormatUtils.navigate(NavOptionsFactory.INSTANCE, false, findNavController(),
                IdRes.action_pandoraSatelliteFragment_to_activationFragment, null)
        }
        fragmentBinding.btnReCall.setOnClickListener {
            FormatUtils.navigate(NavOptionsFactory.INSTANCE, false, findNavController(),
                IdRes.action_pandoraSatelliteFragment_to_reCallFragment, null)
        }
        fragmentBinding.btnMore.setOnClickListener {
            // The dots are added here: a description "A" and a sub-description "B" give "A. B.".
            showInfo(StringRes.what_is_pandora_satellite,
                "${getString(StringRes.pandora_satellite_description)}. ${getString(StringRes.pandora_satellite_sub_description)}.")
        }
        fragmentBinding.btnLearnAt60.setOnClickListener {
            // The three steps go in order, one per line, with no newline after the last.
            showInfo(StringRes.activation_steps_description, listOf(StringRes.activation_step_1,
                StringRes.activation_step_2, StringRes.activation_step_3).joinToString("\n") { getString(it) })
        }
    }

    /**
     * title is a string resource id, while message is text that is already resolved.
     */
    private fun showInfo(title: Int, message: String) {
        DialogSheet(requireActivity())
            .setTitle(title)
            .setMessage(message)
            .setColoredNavigationBar(true)
            .setPositiveButton(android.R.string.ok, DialogActionHandler(0))
            .setBackgroundColor(Color.WHITE)
            .setButtonsColorRes(ColorRes.main_dark_color)
            .show()
    }

    override fun getTitleResId() = StringRes.pandora_satellite_label

    override fun hasBottomBar() = false
}
