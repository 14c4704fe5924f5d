package kotlin.types

import android.content.Context
import extensions.getResourceId

/** The resource look-up by name of extensions.getResourceId, under the name the widget calls. */
fun Context.getResourceIdByName(name: String, type: String): Int = getResourceId(name, type)
