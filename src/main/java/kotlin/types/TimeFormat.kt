package kotlin.types

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** This time as text in [pattern] ("HH:mm" ...); [inSeconds] when it counts seconds (as the server's do), else milliseconds. */
fun Long.formatTimestamp(pattern: String, inSeconds: Boolean): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(Date(if (inSeconds) this * 1000 else this))
