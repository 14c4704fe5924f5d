/*
 * Ties the pre-heater panel's visibility to one fade animation, whose direction is given by
 * visible.
 */
package preheater

import android.animation.Animator
import android.view.View
import ru.melritra.feature.settings.ui.nav.preheater.NavPreheaterSettingsFragment

/**
 * Shows the pre-heater panel as its fade-in starts and hides it once its fade-out ends.
 */
class HeaterAnimatorListener(
    private val fragment: NavPreheaterSettingsFragment,
    private val visible: Boolean
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        // Shown at the start so the fade-in can be seen while it runs.
        if (visible) fragment.fragmentBinding.heaterSettings.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
        // Gone only at the end, so the fade-out plays out first.
        if (!visible) fragment.fragmentBinding.heaterSettings.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit
}
