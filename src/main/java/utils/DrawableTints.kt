package utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.res.ColorRes

/** The drawable of this resource id painted in the app's main colour. */
fun Int.tint(context: Context): Drawable? {
    val drawable = ContextCompat.getDrawable(context, this) ?: return null
    val tinted = DrawableCompat.wrap(drawable.mutate())
    DrawableCompat.setTint(tinted, ContextCompat.getColor(context, ColorRes.main_dark_color))
    return tinted
}
