/*
 * A ValueDelegate whose getValue ignores the property and returns the given value unchanged.
 */
package app.textstyle

internal class IdentityDelegate : ValueDelegate {
    override fun getValue(property: PropertyMeta, value: Any?) = value
}
