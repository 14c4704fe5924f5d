package relocation

import android.graphics.Rect
import android.view.View
import androidx.compose.ui.platform.i2_2
import collections.GrowableArray
import geometry.Bounds
import util.BuiltinSerializers

/**
 * Implementation of [BringIntoViewRequester].
 */
class BringIntoViewRequesterImpl : BringIntoViewRequester {
    /**
     * All the [BringIntoViewRequesterNode]s currently associated with this requester.
     */
    @JvmField
    val a = GrowableArray(arrayOfNulls<BringIntoViewRequesterNode>(16), 0)

    // Asks the view hosting each attached node to show the node's bounds on screen.
    suspend fun a(localRect: Bounds?) {
        // The loop covers only indices below size. Slots past size in the backing array are never
        // read.
        val requesters = a
        val size = requesters.size
        val content = requesters.content
        for (index in 0 until size) {
            // This cast is non-null, so every slot below size must hold a node.
            val requester = content[index] as BringIntoViewRequesterNode
            // Prefer the host provided through the modifier local, else the node's own.
            val host = com.wajahatkarim3.easyvalidation.core.collection_ktx.a_2.b(requester, HostLocal.key) as RelocationHost?
                ?: requester.host
            // Nodes that were never placed, or whose layout is detached, are skipped without a
            // request.
            val coordinates = requester.coordinates?.takeIf { it.isAttached() }
            if (coordinates != null) {
                // A null localRect means the node's whole bounds are used.
                val boundsProvider = BoundsInRootLambda(localRect, requester)
                val view = BuiltinSerializers.currentValueOf(host.node, i2_2.f) as View
                val offset = androidx.compose.ui.layout.a_2.n(coordinates)
                // Local bounds are shifted by the offset taken from the node's coordinates. If no
                // bounds are available, nothing is requested.
                val rect = boundsProvider.invoke()?.translate(offset)
                if (rect != null) {
                    // Converting to Int truncates toward zero, so 10.7 becomes 10. Passing false
                    // as immediate lets the view scroll with animation.
                    view.requestRectangleOnScreen(
                        Rect(rect.left.toInt(), rect.top.toInt(), rect.right.toInt(), rect.bottom.toInt()),
                        false
                    )
                }
            }
        }
    }
}
