/*
 * Swaps an image view's content around an animation: at start it shows the holder's event icon and
 * sets the holder's blinking flag, and at end it clears the image and resets the flag.
 */
package app.carview

import android.view.animation.Animation
import android.widget.ImageView

internal class ImageAnimationListener(
    private val imageView: ImageView,
    private val holder: CarStatusDrawer
) : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation) {
        imageView.setImageResource(0)
        holder.blinking = false
    }

    override fun onAnimationRepeat(animation: Animation) {}
    override fun onAnimationStart(animation: Animation) {
        imageView.setImageDrawable(holder.getEventIcon())
        holder.blinking = true
    }
}
