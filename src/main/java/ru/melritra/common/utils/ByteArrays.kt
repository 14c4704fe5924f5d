package ru.melritra.common.utils

/**
 * The first two bytes read as an unsigned little-endian number.
 */
fun ByteArray.getUShortLE(): UShort =
    ((this[0].toInt() and 0xFF) or ((this[1].toInt() and 0xFF) shl 8)).toUShort()
