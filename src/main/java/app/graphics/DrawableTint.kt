package app.graphics

import android.graphics.drawable.Drawable
import extensions.tint

/** The "#RRGGBB" tint of extensions.tint under the name the Emgrand set calls. */
fun Drawable.applyTint(colorHex: String) = tint(colorHex)
