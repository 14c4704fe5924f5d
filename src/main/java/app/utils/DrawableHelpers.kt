package app.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import extensions.getResourceId
import kotlin.types.DrawableTint

/** The drawable with this id (DrawableTint.loadDrawable), null when it can't be loaded. */
fun loadDrawable(id: Int, context: Context): Drawable? = DrawableTint.loadDrawable(id, context)

/** Paints the drawable in [color] at [alpha] from 0 to 1 (DrawableTint.tint). */
fun tintDrawable(drawable: Drawable, color: Int, alpha: Float) = DrawableTint.tint(drawable, color, alpha)

/** The id of the resource [name] of [type] (extensions.getResourceId), 0 when there is none. */
fun resolveResourceId(context: Context, name: String, type: String): Int = context.getResourceId(name, type)

/** The same look-up by name, under the name the event details call. */
fun Context.getTagDrawableRes(name: String, type: String): Int = getResourceId(name, type)

/** Shows the drawables stacked in list order, the first at the bottom. */
fun setLayeredImage(view: ImageView, layers: List<Drawable>) {
    view.setImageDrawable(LayerDrawable(layers.toTypedArray()))
}

/** Makes the view blink (fade out and back in) until its animation is cleared. */
fun startBlinking(view: View) {
    view.startAnimation(AlphaAnimation(1.0f, 0.2f).apply {
        duration = 500
        repeatMode = Animation.REVERSE
        repeatCount = Animation.INFINITE
    })
}
