package app.util

import android.graphics.drawable.Drawable
import extensions.tint

/** The "#RRGGBB" tint of extensions.tint under the name the car-state sets call. */
fun Drawable.applyTint(colorHex: String) = tint(colorHex)
