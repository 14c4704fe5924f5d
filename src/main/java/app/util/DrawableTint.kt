package app.util

import android.graphics.drawable.Drawable
import extensions.tint
import kotlin.types.DrawableTint

/** The "#RRGGBB" tint of extensions.tint under the name the car-state sets call. */
fun Drawable.applyTint(colorHex: String) = tint(colorHex)

/** Paints the drawable in [color] at [alpha] from 0 to 1 (DrawableTint.tint), under the name the devices page calls. */
fun applyTint(drawable: Drawable, color: Int, alpha: Float) = DrawableTint.tint(drawable, color, alpha)
