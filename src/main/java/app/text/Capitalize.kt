package app.text

/** The text with its first letter in upper case, e.g. "открыт багажник" gives "Открыт багажник". */
fun String.capitalizeFirst(): String = replaceFirstChar { it.titlecase() }
