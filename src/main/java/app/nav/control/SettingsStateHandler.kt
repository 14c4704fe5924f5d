/*
 * Applies the result of a settings load to NavControlFragment2. A failure shows a dialog for its
 * code, plus an alert for any non-empty message. A successful load stores the settings on the
 * fragment and redraws the tracking, commands and heater buttons from them. States of any other
 * type are ignored.
 */
package app.nav.control

import android.view.View
import android.view.animation.AnimationUtils
import extensions.showAlertDialog
import extensions.showDialog
import heater.HeaterUtils
import app.res.AnimRes
import app.res.StringIds
import ru.melritra.common.viewModel.settings.FailLoadSettingsViewModelState
import ru.melritra.common.viewModel.settings.LoadedNavSettingsViewModelState
import ru.melritra.common.viewModel.settings.SettingsViewModelState
import app.ui.UiDrawableRes

class SettingsStateHandler(private val fragment: NavControlFragment2) :
    (SettingsViewModelState) -> Unit {

    override fun invoke(state: SettingsViewModelState) {
        when (state) {
            is FailLoadSettingsViewModelState -> {
                fragment.showDialog(state.code)
                if (!state.message.isNullOrEmpty()) {
                    val errorCaption = fragment.getString(StringIds.error_label)
                    fragment.showAlertDialog(errorCaption, state.message!!)
                }
            }
            is LoadedNavSettingsViewModelState -> {
                // Stored first because the rest of this branch, and the heater check in
                // onViewCreated, read fragment.navSettings.
                fragment.navSettings = state.settings

                // Cleared on every load so that a looping animation stops once tracking has been
                // turned off.
                fragment.fragmentBinding.navTrackingCommand?.clearAnimation()
                val drawable = if (fragment.navSettings?.trackingEnabled == true) {
                    UiDrawableRes.cmd_32_icon_white
                } else {
                    UiDrawableRes.cmd_16_icon_white
                }
                fragment.fragmentBinding.navTrackingCommand.setImageResource(drawable)

                // With tracking on, the button gets the cmd_32 icon plus a looping scale
                // animation; with tracking off or unknown, it gets cmd_16 and no animation.
                val started = fragment.navSettings?.trackingEnabled == true
                if (started) {
                    fragment.fragmentBinding.navTrackingCommand?.startAnimation(
                        AnimationUtils.loadAnimation(
                            fragment.context,
                            AnimRes.scale_loop_anim
                        )
                    )
                }

                // Однократно для устройств Nav12 EGTS с подогревателем
                if (!fragment.trackingStarted &&
                    (state.settings?.heaterType ?: 0) > 0 &&
                    fragment.appViewModel.currentDevice?.isNav12Egts() == true) {
                    // The guard flag is kept on the fragment, so although settings may reload
                    // repeatedly, this runs at most once per fragment instance.
                    HeaterUtils.setup(fragment, false)
                    fragment.trackingStarted = true
                }

                // The button is hidden first and then shown only for Nav11, Nav12 or Nav12Egts
                // devices; with no current device it stays hidden.
                fragment.fragmentBinding.navCommands.visibility = View.GONE
                if (fragment.appViewModel.currentDevice?.isNav11() == true ||
                    fragment.appViewModel.currentDevice?.isNav12() == true ||
                    fragment.appViewModel.currentDevice?.isNav12Egts() == true) {
                    fragment.fragmentBinding.navCommands.visibility = View.VISIBLE
                }

                fragment.fragmentBinding.navHeaterCommand.visibility = View.GONE
                if ((fragment.navSettings?.heaterType ?: 0) > 0) {
                    fragment.fragmentBinding.navHeaterCommand.visibility = View.VISIBLE
                }
            }
        }
    }

}
