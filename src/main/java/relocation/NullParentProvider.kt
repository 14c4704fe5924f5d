/*
 * A shared Callback0 whose invoke always returns null.
 */
package relocation

import functions.Callback0

object NullParentProvider : Callback0 {
    override fun invoke(): Any? = null
}
