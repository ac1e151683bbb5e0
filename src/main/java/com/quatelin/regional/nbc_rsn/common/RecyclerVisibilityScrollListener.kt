/*
 * Scroll listener that marks each attached row holder implementing VisibilityListener as visible
 * or not, by whether its adapter position falls within the layout manager's visible range.
 */
package com.quatelin.regional.nbc_rsn.common

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Tells every row that is a VisibilityListener whether it is on screen, each time the list scrolls.
 */
class RecyclerVisibilityScrollListener : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Other layout managers get no updates.
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        for (i in 0 until recyclerView.childCount) {
            val holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i))
            // A holder with no position (NO_POSITION) is told false. For example, with first 3 and
            // last 6, positions 3 through 6 get true.
            val position = holder.adapterPosition
            (holder as? VisibilityListener)?.setVisible(position != RecyclerView.NO_POSITION && position in first..last)
        }
    }
}
