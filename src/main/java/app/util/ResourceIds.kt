package app.util

import android.content.Context
import android.graphics.drawable.Drawable
import extensions.getResourceId as resourceId
import kotlin.types.DrawableTint

/** The resource look-up by name of extensions.getResourceId under this package's name. */
fun Context.getResourceId(name: String, type: String): Int = resourceId(name, type)

/** The drawable with this id (DrawableTint.loadDrawable), null when it can't be loaded. */
fun loadDrawable(id: Int, context: Context): Drawable? = DrawableTint.loadDrawable(id, context)
