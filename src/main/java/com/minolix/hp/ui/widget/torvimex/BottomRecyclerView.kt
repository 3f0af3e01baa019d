/*
 * RecyclerView that, after each layout, sets a linear layout manager's stackFromEnd to whether the
 * content can scroll either way, so short lists sit at the top and scrollable ones start at the
 * bottom.
 */
package com.minolix.hp.ui.widget.torvimex

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class BottomRecyclerView(
    context: Context, attrs: AttributeSet?
) : RecyclerView(context, attrs) {

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        val scrollAble = canScrollVertically(1) || canScrollVertically(-1)

        val lm = layoutManager as? LinearLayoutManager
        // A changed flag is applied only by another layout pass; once it matches, the guard stops
        // further passes.
        if (lm?.stackFromEnd != scrollAble) {
            lm?.stackFromEnd = scrollAble
            super.onLayout(changed, left, top, right, bottom)
        }
    }
}
