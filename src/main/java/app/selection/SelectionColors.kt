package app.selection

import androidx.compose.ui.graphics.Color

/** The colors used for drawing a text selection. */
internal class SelectionColors constructor(
    /**
     * The color for the handles when adjusting the selection.
     */
    val handleColor: Color,
    /**
     * The background color for selected text.
     */
    val backgroundColor: Color,
) {

    /**
     * Value equality: two instances with equal handle and background colors are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectionColors) return false

        if (handleColor != other.handleColor) return false
        if (backgroundColor != other.backgroundColor) return false

        return true
    }

    /**
     * Must match equals: mixes the same two fields, handle first, as h * 31 + b.
     */
    override fun hashCode(): Int {
        var result = handleColor.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        return result
    }

    override fun toString(): String {
        // The labels differ from the property names.
        return "SelectionColors(selectionHandleColor=$handleColor, " +
                "selectionBackgroundColor=$backgroundColor)"
    }
}
