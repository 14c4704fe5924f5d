package kotlin.types

import app.utils.format

/** This time as text in [pattern] ("HH:mm" ...); [inSeconds] when it counts seconds (app.utils.format), under the name the car pages call. */
fun Long.formatTimestamp(pattern: String, inSeconds: Boolean): String = format(pattern, inSeconds)
