package gd

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import ru.melritra.ui.views.settings.SettingsSliderView

/** At the end of the value panel's fade the panel stays only while the slider's switch is on. */
class AnimatorEndListener(private val view: SettingsSliderView) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        view.binding.valuePanel.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
        view.binding.valuePanel.visibility = if (view.enableSwitch.isChecked) View.VISIBLE else View.GONE
    }
}
