/*
 * Supplies the rectangle to bring into view: the given rect if present, otherwise the requester's
 * whole laid-out area.
 */
package relocation

import functions.Callback0
import geometry.Bounds
import geometry.Position
import kotlin.types.DrawableTint
import util.BuiltinSerializers

class BoundsInRootLambda(
    val rect: Bounds?,
    val requester: BringIntoViewRequesterNode
) : Callback0 {
    override fun invoke(): Bounds? {
        // Placed at the origin with the layout's size. The result is null when there is no rect
        // and the coordinates are missing or detached.
        return rect ?: requester.coordinates?.takeIf { it.isAttached() }
            ?.let {
                val childBounds = DrawableTint.toSize(it.size())
                BuiltinSerializers.rectOf(Position.Origin, childBounds)
            }
    }
}
