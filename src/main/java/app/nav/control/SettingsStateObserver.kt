/*
 * Handles settings-load results for NavControlFragment. A successful load stores the settings and
 * applies them. A failure shows the error code, plus an error dialog when the message is
 * non-empty.
 */
package app.nav.control

import app.res.StringIds
import extensions.showErrorCode
import extensions.showErrorDialog
import ru.melritra.common.viewModel.settings.FailLoadSettingsViewModelState
import ru.melritra.common.viewModel.settings.LoadedNavSettingsViewModelState
import ru.melritra.common.viewModel.settings.SettingsViewModelState

class SettingsStateObserver(
    private val fragment: NavControlFragment
): (SettingsViewModelState) -> Unit {
    override fun invoke(state: SettingsViewModelState) {
        when(state) {
            is LoadedNavSettingsViewModelState -> {
                // navSettings is overwritten even when the loaded settings are null, but
                // applyNavSettings runs only for non-null settings.
                fragment.navSettings = state.settings
                state.settings?.let {
                    fragment.applyNavSettings(it)
                }
            }
            is FailLoadSettingsViewModelState -> {
                showErrorCode(fragment, state.code)
                state.message?.let { message ->
                    if (message.isNotEmpty()) {
                        val title = fragment.getString(StringIds.error_label)
                        showErrorDialog(fragment, title, message)
                    }
                }
            }
        }
    }
}
