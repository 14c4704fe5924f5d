package views

import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView

/**
 * Draws the eye to a freshly shown icon: it fades from dim to full three times and then stays
 * fully shown.
 */
fun ImageView.highlight() {
    startAnimation(AlphaAnimation(0.2f, 1.0f).apply {
        duration = 400
        repeatMode = Animation.REVERSE
        repeatCount = 5
    })
}
