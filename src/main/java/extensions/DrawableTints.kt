package extensions

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable

/**
 * Paints every visible pixel of the drawable in the colour given as "#RRGGBB" or "#AARRGGBB",
 * keeping its shape: the skin colour on a paint layer, the alarm red on an opened part.
 */
fun Drawable.tint(colorHex: String) {
    tintColor(Color.parseColor(colorHex), 1.0f)
}

/**
 * Paints the drawable in [color] (SRC_IN, so the shape stays) at [alpha] from 0 to 1. The drawable
 * is mutated first so that other drawables loaded from the same resource keep their colours.
 */
fun Drawable.tintColor(color: Int, alpha: Float) {
    mutate()
    colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    this.alpha = (alpha * 255).toInt().coerceIn(0, 255)
}
