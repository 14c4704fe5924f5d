/*
 * Assigns items, sets itemsChanged and invalidates on every call, even when the list is equal.
 */
package app.textstyle

object SetListLambda : (TextStyleState, List<Any?>) -> Unit {
    override fun invoke(p1: TextStyleState, p2: List<Any?>) {
        p1.items = p2
        p1.itemsChanged = true
        p1.invalidate()
    }
}
