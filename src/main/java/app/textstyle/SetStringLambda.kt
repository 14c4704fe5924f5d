/*
 * Invalidates the state on every call; the string argument is not stored.
 */
package app.textstyle

object SetStringLambda : (TextStyleState, String) -> Unit {
    override fun invoke(p1: TextStyleState, p2: String) {
        p1.invalidate()
    }
}
