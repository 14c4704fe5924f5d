package app.textstyle

/**
 * The text style values the setter lambdas write. A setter marks what changed (dirty for the sizes,
 * itemsChanged, spacingChanged) and calls invalidate, by which the state redraws.
 */
interface TextStyleState {
    var textSize: Float
    var lineHeight: Float
    var letterSpacing: Float
    var spacing: Float
    var items: List<Any?>
    var dirty: Boolean
    var itemsChanged: Boolean
    var spacingChanged: Boolean

    fun invalidate()
}
