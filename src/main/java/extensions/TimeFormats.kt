package extensions

import app.utils.format

/** [app.utils.format] under the name the event panel calls. */
fun Long.formatDate(pattern: String, inSeconds: Boolean): String = format(pattern, inSeconds)
