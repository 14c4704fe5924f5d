/*
 * Holds a mutable size and an enabled flag; by default the size is NaN and the flag is false.
 */
package app.textstyle

class SizeSpec(
    var size: Float = Float.NaN,
    var enabled : Boolean = false
)
