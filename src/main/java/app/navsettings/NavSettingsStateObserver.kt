/*
 * Applies each settings view-model state to a NavMainSettingsFragment, using its binding, its
 * settings field and its fill methods. Every call first stops the swipe-refresh indicator, then
 * handles loading, failure or loaded nav settings. Any other state type changes nothing further.
 */
package app.navsettings

import android.view.View
import app.config.StringResources
import app.extensions.showErrorCode
import app.extensions.showErrorDialog
import app.res.StringIds
import ru.melritra.common.viewModel.settings.FailLoadSettingsViewModelState
import ru.melritra.common.viewModel.settings.LoadedNavSettingsViewModelState
import ru.melritra.common.viewModel.settings.LoadingSettingsViewModelState
import ru.melritra.common.viewModel.settings.SettingsViewModelState
import ru.melritra.feature.settings.ui.nav.main.NavMainSettingsFragment

internal class NavSettingsStateObserver(
    private val fragment: NavMainSettingsFragment
) : (SettingsViewModelState) -> Unit {
    override fun invoke(state: SettingsViewModelState) {
        // This is cleared before the state check, so the indicator stops for every state,
        // including ones not matched below.
        fragment.fragmentBinding.swipeRefresh?.isRefreshing = false

        if (state is LoadingSettingsViewModelState) {
            fragment.fragmentBinding.loadingView?.visibility = View.VISIBLE
        } else if (state is FailLoadSettingsViewModelState) {
            fragment.fragmentBinding.loadingView?.visibility = View.GONE
            fragment.fragmentBinding.saveButton?.loadingFailed()
            fragment.showErrorCode(state.code)
            // The error dialog appears only for a non-null, non-empty message, while the error
            // code is shown either way.
            state.message?.let {
                if (it.isNotEmpty()) {
                    fragment
                        .showErrorDialog(fragment.getString(StringIds.error_label), it)
                }
            }
        } else if (state is LoadedNavSettingsViewModelState) {
            fragment.fragmentBinding.loadingView?.visibility = View.GONE
            if (state.settings == null) {
                // Missing settings raise a dialog only when the state came from the server;
                // otherwise the screen is left as it was.
                if (state.fromServer) {
                    fragment.showErrorDialog(
                        fragment.getString(StringIds.device_settings_title),
                        fragment.getString(StringResources.settings_does_not_read_message)
                    )
                }
            } else {
                // Settings are stored on the fragment before the fill methods run. Null flags such
                // as ledIndication are shown as unchecked.
                fragment.settings = state.settings
                fragment.fragmentBinding.ledIndication?.isChecked =
                    state.settings!!.ledIndication ?: false
                fragment.fillMainSettings(state.settings!!)
                fragment.fillTimeSettings(state.settings!!)

                fragment.fragmentBinding.autodetectTimezone?.isChecked =
                    state.settings!!.autodetectTimezone ?: false
                // The offset is held in minutes and shown in hours. For example, 330 becomes 5.5,
                // and a missing value becomes 0.
                fragment.fragmentBinding.utcOffset.value =
                    (state.settings?.utcOffsetValue ?: 0).toFloat() / 60f
            }
        }
    }
}
