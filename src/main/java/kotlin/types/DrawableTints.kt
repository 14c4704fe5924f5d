package kotlin.types

import android.graphics.drawable.Drawable
import extensions.tint

/** The "#RRGGBB" tint of extensions.tint under the name the second Mazda set calls. */
fun Drawable.setTintColor(colorHex: String) = tint(colorHex)
