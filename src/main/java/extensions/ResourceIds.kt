package extensions

import android.content.Context

/** The id of the app resource [name] of [type] ("drawable", "string" ...), 0 when there is none. */
fun Context.getResourceId(name: String, type: String): Int =
    resources.getIdentifier(name, type, packageName)

/** The same look-up as [getResourceId], under the name the loading view calls. */
fun Context.getApplicationResId(name: String, type: String): Int = getResourceId(name, type)
