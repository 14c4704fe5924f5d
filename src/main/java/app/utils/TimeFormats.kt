package app.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A time by [pattern] in the phone's time zone; [inSeconds]: the value counts seconds (the server's times), else milliseconds. */
fun Long.format(pattern: String, inSeconds: Boolean): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(Date(if (inSeconds) this * 1000 else this))

/** A span of seconds as hours and minutes, e.g. 3900 gives "1:05". */
fun Long.formatDuration(): String = "%d:%02d".format(this / 3600, this % 3600 / 60)
