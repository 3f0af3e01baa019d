/*
 * Draws up to three stroked arcs, clockwise from the top, each spanning its ratio of a full turn.
 * High, normal and low follow in that order, each in its own fixed colour. Setting a ratio does
 * not redraw the view; it shows on the next draw.
 */
package com.minolix.hp.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** A circular scale: a ring split into the high, normal and low shares of the readings (each 0 to 1). */
class CircleScaleView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var ratioHigh = 0f
    var ratioNormal = 0f
    var ratioLow = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    override fun onDraw(canvas: Canvas) {
        // The stroke is an eighth of the shorter side, and the oval is inset by a whole stroke.
        // For example, a 400x400 view gets a 50 px stroke on an oval from 50 to 350.
        val stroke = minOf(width, height) / 8f
        paint.strokeWidth = stroke
        val oval = RectF(stroke, stroke, width - stroke, height - stroke)
        var start = -90f
        listOf(ratioHigh to 0xFFEB5757.toInt(), ratioNormal to 0xFF3CC48A.toInt(), ratioLow to 0xFF4C9BF5.toInt()).forEach { (ratio, color) ->
            if (ratio.isNaN() || ratio <= 0f) return@forEach
            paint.color = color
            canvas.drawArc(oval, start, ratio * 360f, false, paint)
            // Each arc starts where the last one ended. A NaN or non-positive ratio is skipped
            // without moving the start, so ratios 0.5, 0 and 0.25 fill 180 degrees and then 90.
            start += ratio * 360f
        }
    }
}
