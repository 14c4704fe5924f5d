/*
 * Holds only an empty companion object, which extension members can target as
 * TextDefaults.Companion.
 */
package app.textstyle

class TextDefaults {
    companion object
}
