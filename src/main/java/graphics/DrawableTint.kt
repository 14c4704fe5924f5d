package graphics

import android.graphics.drawable.Drawable
import extensions.tint

/** The "#RRGGBB" tint of extensions.tint under the name the Mazda set calls. */
fun Drawable.applyTintColor(colorHex: String) = tint(colorHex)
