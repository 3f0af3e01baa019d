package com.minolix.hp.ui.adapter.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Space of [space] pixels below each row of a vertical list after the first [headerCount] rows,
 * painted as a line in [color] when one is given.
 */
class VerticalDivideLineItemDecoration(
    private val headerCount: Int,
    private val space: Int,
    private val color: Int?
) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { color?.let { this.color = it } }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) >= headerCount) outRect.bottom = space
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (color == null) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) < headerCount) continue
            c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + space).toFloat(), paint)
        }
    }
}
