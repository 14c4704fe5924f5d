/*
 * Grid layout manager that derives its span count from a fixed column width read from a dimension
 * resource. The width is stored once at construction, and the span count is recomputed only on the
 * first layout pass after that width changes.
 */
package com.alretia.kaiteki.recyclerview.layout

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

class AutofitLayoutManager(context: Context, colWidthResId: Int, orientation: Int = RecyclerView.VERTICAL, reverseLayout: Boolean = false) :
    GridLayoutManager(context, 1, orientation, reverseLayout) {

    companion object {
        /**
         * Fallback column width of 48dp in pixels, using the system display metrics, for a
         * resource that resolves to zero or less.
         */
        val MIN_WIDTH = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48f, Resources.getSystem().displayMetrics).toInt()
    }

    private var colWidth = 0
    private var colWidthChanged = false

    init {
        val w = context.resources.getDimensionPixelSize(colWidthResId)
        setColWidth(if (w > 0) w else MIN_WIDTH)
    }

    private fun setColWidth(width: Int) {
        // Non-positive or unchanged widths are ignored, so the recompute flag is raised only by a
        // real change.
        if (width > 0 && width != colWidth) {
            colWidth = width
            colWidthChanged = true
        }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        if (colWidthChanged && colWidth > 0) {
            val (w, paddingPlus) = if (orientation == VERTICAL) (width - paddingRight) to paddingLeft else (height - paddingTop) to paddingBottom
            // Usable length is the full length minus both paddings, divided by the column width;
            // e.g. width 1080, paddings 16, colWidth 300 gives (1064 - 16) / 300 = 3 spans.
            val spanCount = (w - paddingPlus) / colWidth
            setSpanCount(max(1, spanCount))
            colWidthChanged = false
        }
        super.onLayoutChildren(recycler, state)
    }
}
