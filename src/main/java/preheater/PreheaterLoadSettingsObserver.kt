package preheater

import android.view.View
import app.config.StringResources
import app.res.StringIds
import extensions.showErrorCode
import extensions.showErrorDialog
import ru.melritra.common.viewModel.settings.FailLoadSettingsViewModelState
import ru.melritra.common.viewModel.settings.LoadedNavSettingsViewModelState
import ru.melritra.common.viewModel.settings.LoadingSettingsViewModelState
import ru.melritra.common.viewModel.settings.SettingsViewModelState
import ru.melritra.feature.settings.ui.nav.preheater.NavPreheaterSettingsFragment

/** Shows the loading, failure and loaded pre-heater settings on the pre-heater screen. */
class PreheaterLoadSettingsObserver(
    private val fragment: NavPreheaterSettingsFragment
) : (SettingsViewModelState) -> Unit {

    override fun invoke(state: SettingsViewModelState) {
        val binding = fragment.fragmentBinding
        binding.swipeRefresh.isRefreshing = false
        when (state) {
            is LoadingSettingsViewModelState -> binding.loadingView.visibility = View.VISIBLE
            is FailLoadSettingsViewModelState -> {
                binding.loadingView.visibility = View.GONE
                binding.saveButton.loadingFailed()
                showErrorCode(fragment, state.code)
                if (!state.message.isNullOrEmpty()) {
                    showErrorDialog(fragment, fragment.getString(StringIds.error_label), state.message!!)
                }
            }
            is LoadedNavSettingsViewModelState -> {
                binding.loadingView.visibility = View.GONE
                val settings = state.settings
                if (settings == null) {
                    if (state.fromServer) {
                        showErrorDialog(
                            fragment,
                            fragment.getString(StringIds.device_settings_title),
                            fragment.getString(StringResources.settings_does_not_read_message)
                        )
                    }
                } else {
                    fragment.settings = settings
                    val enabled = settings.heaterEnabled == 1
                    binding.heaterEnabled.isChecked = enabled
                    fragment.animateHeaterSettings(enabled)
                }
            }
        }
    }
}
