// Stand-in for the sticky-header library's adapter base: a list adapter that also tells which
// row heads the section of each item and builds the view for that header.
package com.shuhart.stickyheader

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class StickyAdapter<SVH : RecyclerView.ViewHolder, VH : RecyclerView.ViewHolder> :
    RecyclerView.Adapter<VH>() {

    /** Position of the header row of the section that holds [itemPosition], or RecyclerView.NO_POSITION. */
    abstract fun getHeaderPositionForItem(itemPosition: Int): Int

    abstract fun onCreateHeaderViewHolder(parent: ViewGroup): SVH

    abstract fun onBindHeaderViewHolder(holder: SVH, headerPosition: Int)
}
