package xb

import android.view.View
import app.config.StringResources
import app.res.StringIds
import app.ui.showMessage
import app.ui.showRetrofitError
import ru.melritra.common.viewModel.settings.FailLoadSettingsViewModelState
import ru.melritra.common.viewModel.settings.LoadedNavSettingsViewModelState
import ru.melritra.common.viewModel.settings.LoadingSettingsViewModelState
import ru.melritra.common.viewModel.settings.SettingsViewModelState
import ru.melritra.feature.settings.ui.nav.phone.NavPhoneSettingsFragment

/**
 * Applies each settings state to the fragment's views.
 */
class SettingsStateHandler(val fragment: NavPhoneSettingsFragment) : (SettingsViewModelState) -> Unit {

    override fun invoke(state: SettingsViewModelState) {
        val fragmentBinding = fragment.fragmentBinding
        // Every state stops the pull-to-refresh spinner first, including a new loading state.
        fragmentBinding.swipeRefresh?.isRefreshing = false
        when (state) {
            is LoadingSettingsViewModelState -> {
                fragmentBinding.loadingView?.visibility = View.VISIBLE
            }
            is FailLoadSettingsViewModelState -> {
                fragmentBinding.loadingView?.visibility = View.GONE
                // On failure the save button is switched to its failed look and the error code is
                // reported. A second dialog follows only when the state carries a non-empty
                // message.
                fragmentBinding.saveButton?.loadingFailed()
                fragment.showRetrofitError(state.code)
                if (!state.message.isNullOrEmpty()) {
                    fragment.showMessage(fragment.getString(StringIds.error_label), state.message!!)
                }
            }
            is LoadedNavSettingsViewModelState -> {
                fragmentBinding.loadingView?.visibility = View.GONE
                // A null settings result gives no form update. A dialog saying the settings could
                // not be read appears only when the result came from the server.
                if (state.settings == null) {
                    if (state.fromServer) {
                        fragment.showMessage(
                            fragment.getString(StringIds.device_settings_title),
                            fragment.getString(StringResources.settings_does_not_read_message)
                        )
                    }
                } else {
                    // The fragment keeps the loaded settings in navSettings, and the fields below
                    // are filled by reading that property back.
                    fragment.navSettings = state.settings
                    fragmentBinding.run {
                        devicePhone?.setText(fragment.navSettings?.devicePhone)
                        balancePhone?.setText(fragment.navSettings?.balancePhone)
                        phone1?.setText(fragment.navSettings?.phone1)
                        // Each switch is on only when its flag is exactly true, so a null flag or
                        // a missing navSettings leaves the switch off.
                        phone1Enable?.isChecked = fragment.navSettings?.phone1CoordinatesNotification == true
                        phone1EnableBalance?.isChecked = fragment.navSettings?.phone1BalanceNotification == true
                        phone2?.setText(fragment.navSettings?.phone2)
                        phone2Enable?.isChecked = fragment.navSettings?.phone2CoordinatesNotification == true
                        phone2EnableBalance?.isChecked = fragment.navSettings?.phone2BalanceNotification == true
                        phone3?.setText(fragment.navSettings?.phone3)
                        phone3Enable?.isChecked = fragment.navSettings?.phone3CoordinatesNotification == true
                        phone3EnableBalance?.isChecked = fragment.navSettings?.phone3BalanceNotification == true
                    }
                }
            }
        }
    }

}
