/*
 * Runs the save button's finishing animation on a phone settings fragment: it waits, marks the
 * save as successful, waits again, then resets the button.
 */
package xb

import kotlinx.coroutines.delay
import ru.melritra.feature.settings.ui.nav.phone.NavPhoneSettingsFragment

suspend fun NavPhoneSettingsFragment.saveAnimationCoroutine() {
    // The pauses set the pacing of roughly one second in the loading state and one second in the
    // success state.
    delay(1000L)
    fragmentBinding.saveButton?.loadingSuccessful()
    delay(1000L)
    fragmentBinding.saveButton?.reset()
}

/** [saveAnimationCoroutine] of [fragment] as a coroutine body, for `launch(block = ...)`. */
class SaveAnimationCoroutine(
    private val fragment: NavPhoneSettingsFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.saveAnimationCoroutine()
}
