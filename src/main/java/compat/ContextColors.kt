package compat

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** Colours and drawables of the app's resources, read through androidx ContextCompat. */
object ContextColors {
    /** The drawable with this id, themed by the context; null when it can't be loaded. */
    @JvmStatic
    fun getDrawable(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)

    /** The colour with this id, resolved for the context's theme. */
    @JvmStatic
    fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
}
