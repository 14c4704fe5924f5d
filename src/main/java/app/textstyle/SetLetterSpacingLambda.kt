/*
 * Writes letterSpacing, marks the state dirty and invalidates it only when the value differs; NaN
 * never equals itself, so NaN always triggers this.
 */
package app.textstyle

object SetLetterSpacingLambda : (TextStyleState, Float) -> Unit {
    override fun invoke(p1: TextStyleState, p2: Float) {
        if (p1.letterSpacing != p2) {
            p1.letterSpacing = p2
            p1.dirty = true
            p1.invalidate()
        }
    }
}
