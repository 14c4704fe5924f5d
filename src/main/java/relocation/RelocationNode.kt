/*
 * Base node for bring-into-view: it keeps the coordinates of its latest placement so that
 * subclasses can measure it, looks up local values by key, ignores resizes, and provides no locals
 * of its own.
 */
package relocation

import layout.Coordinates
import locals.EmptyLocalValueMap
import locals.LocalValueKey
import locals.LocalValueMap
import locals.LocalValueNode
import modifier.AttachableNode
import node.LocalReaderNode
import node.PlacedCoordinates
import node.PlacementAwareNode

abstract class RelocationNode : AttachableNode(), LocalValueNode, PlacementAwareNode, LocalReaderNode {

    /**
     * Coordinates of the currently-attached node layout.
     */
    var coordinates: Coordinates? = null

    /**
     * Fallback host, used when no modifier local provides one.
     */
    val host = RelocationHost(this)

    override fun localValue(key: LocalValueKey<*>): Any? =
        com.wajahatkarim3.easyvalidation.core.collection_ktx.a_2.b(this, key)

    override fun onResized(value: Long) = Unit

    /**
     * These coordinates are overwritten on every placement and never cleared here, so readers
     * check isAttached before using them.
     */
    override fun onPlaced(coordinates: PlacedCoordinates) {
        this.coordinates = coordinates
    }

    override fun providedValues(): LocalValueMap = EmptyLocalValueMap
}
