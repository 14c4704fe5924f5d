// Stand-in for the sticky-header library's decorator: draws the header of the section at the top
// of the list over the rows, pushed up by the next section's header as it arrives.
package com.shuhart.stickyheader

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class StickyHeaderItemDecorator(adapter: StickyAdapter<*, *>) : RecyclerView.ItemDecoration() {

    @Suppress("UNCHECKED_CAST")
    private val adapter = adapter as StickyAdapter<RecyclerView.ViewHolder, *>

    private var header: RecyclerView.ViewHolder? = null
    private var boundPosition = RecyclerView.NO_POSITION

    fun attachToRecyclerView(recyclerView: RecyclerView) {
        recyclerView.addItemDecoration(this)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val top = parent.getChildAt(0) ?: return
        val position = parent.getChildAdapterPosition(top)
        if (position == RecyclerView.NO_POSITION) return
        val headerPosition = adapter.getHeaderPositionForItem(position)
        if (headerPosition == RecyclerView.NO_POSITION) return
        val holder = header ?: adapter.onCreateHeaderViewHolder(parent).also { header = it }
        if (boundPosition != headerPosition) {
            adapter.onBindHeaderViewHolder(holder, headerPosition)
            boundPosition = headerPosition
        }
        val view = holder.itemView
        view.measure(
            View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // The next section's header row pushes this one up as it reaches the top.
        var offset = 0
        for (i in 1 until parent.childCount) {
            val child = parent.getChildAt(i)
            val childPosition = parent.getChildAdapterPosition(child)
            if (childPosition != RecyclerView.NO_POSITION &&
                adapter.getHeaderPositionForItem(childPosition) == childPosition
            ) {
                if (child.top < view.height) offset = child.top - view.height
                break
            }
        }
        c.save()
        c.translate(0f, offset.toFloat())
        view.draw(c)
        c.restore()
    }
}
