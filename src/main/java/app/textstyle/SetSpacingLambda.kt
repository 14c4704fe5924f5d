/*
 * Assigns spacing, sets spacingChanged and invalidates on every call, with no equality check.
 */
package app.textstyle

object SetSpacingLambda : (TextStyleState, Float) -> Unit {
    override fun invoke(p1: TextStyleState, p2: Float) {
        p1.spacing = p2
        p1.spacingChanged = true
        p1.invalidate()
    }
}
