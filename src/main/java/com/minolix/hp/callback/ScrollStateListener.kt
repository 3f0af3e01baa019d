/*
 * Walks the visible rows of a linear-layout list, for example after scrolling stops.
 */
package com.minolix.hp.callback

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Hands each row position on screen of [recyclerView] to [onVisible]. */
class ScrollStateListener(
    private val recyclerView: RecyclerView,
    private val onVisible: (Int) -> Unit
) {
    fun refresh() {
        // Other layout managers give nothing.
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val first = manager.findFirstVisibleItemPosition()
        val last = manager.findLastVisibleItemPosition()
        // A negative first position means no row is visible, as in an empty list.
        if (first < 0) return
        for (position in first..last) onVisible(position)
    }
}
