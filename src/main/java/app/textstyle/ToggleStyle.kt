/*
 * Sealed base holding enabled and checked flags, both false unless a subclass passes other values.
 */
package app.textstyle

sealed class ToggleStyle(val enabled : Boolean  = false, val checked : Boolean = false)
