package utils

import android.content.Context
import extensions.getResourceId as resourceId

/** The resource look-up by name of extensions.getResourceId under this package's name. */
fun Context.getResourceId(name: String, type: String): Int = resourceId(name, type)

/** The same look-up, under the name the Bluetooth control screen calls. */
fun Context.getResourceIdentifier(name: String, type: String): Int = resourceId(name, type)
