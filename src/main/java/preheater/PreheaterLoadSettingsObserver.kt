/*
 * Hands each settings state, with the screen's swipe refresh, loading view and save button, to
 * showNavSettingsLoadState; the block given applies any settings it receives to the pre-heater
 * screen.
 */
package preheater

import ru.melritra.common.viewModel.settings.SettingsViewModelState
import ru.melritra.feature.settings.ui.nav.preheater.NavPreheaterSettingsFragment
import ru.melritra.feature.settings.ui.showNavSettingsLoadState

/** Shows the loading, failure and loaded pre-heater settings on the pre-heater screen. */
class PreheaterLoadSettingsObserver(
    private val fragment: NavPreheaterSettingsFragment
) : (SettingsViewModelState) -> Unit {

    override fun invoke(state: SettingsViewModelState) {
        val binding = fragment.fragmentBinding
        showNavSettingsLoadState(fragment, binding.swipeRefresh, binding.loadingView, binding.saveButton, state) { settings ->
            fragment.settings = settings
            // heaterEnabled is an Int: only 1 counts as on, and 0, 2 or any other value leave the
            // switch off.
            val enabled = settings.heaterEnabled == 1
            binding.heaterEnabled.isChecked = enabled
            fragment.animateHeaterSettings(enabled)
        }
    }
}
