/*
 * Draws a three-row grid and, inside it, one bar per sleep event across the range from startTime
 * to endTime, scaled to the view's width. Each bar starts where the previous one ended and stops
 * at its own event's time, and the last bar runs to the right edge. The bar's row and colour come
 * from the event's confidence. Callers set the range and fill events before drawing.
 */
package com.minolix.hp.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.db.entity.SleepClassifyEventEntity
import app.ui.binding.dpToPx
import messages.StringDecoder
import kotlin.math.max

class SleepChartView(context: Context,attributes: AttributeSet?):View(context,attributes,0,0) {
    var startTime: Long=0
    var endTime: Long=0
    val paint=Paint()

    val gridColor = ContextCompat.getColor(context, R.color.c3)
    private var lowConfidenceColor= Color.parseColor(StringDecoder.decode("", ""))
    private var midConfidenceColor= Color.parseColor(StringDecoder.decode("", ""))
    private var highConfidenceColor= Color.parseColor(StringDecoder.decode("", ""))
    val events= ArrayList<SleepClassifyEventEntity>()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Draw grid
        paint.reset()
        paint.color = gridColor
        paint.strokeWidth = dpToPx(1).toFloat()
        // Three equal rows; a height of 300 px gives 100 px each.
        val rowHeight = height.toFloat() / 3
        // One vertical line on the left edge, then one line under each row; the top edge gets no
        // line.
        canvas.drawLine(0f, 0f, 0f, height.toFloat(),paint)
        for (i in 1..3) {
            canvas.drawLine(0f, i * rowHeight, width.toFloat(), i * rowHeight, paint)
        }
        // An empty or reversed range draws only the grid, which also avoids dividing by a zero
        // duration below.
        if (startTime >= endTime) {
            return
        }
        // Draw events
        paint.reset()
        val duration = endTime - startTime
        var x = 0f
        events.forEachIndexed { index,event ->
            val nextTime: Float = if (index == events.size - 1) {
                width.toFloat()
            } else {
                // Times before startTime clamp to 0. With a range of 0 to 8 h and a width of 800
                // px, an event at 2 h maps to 200 px.
                max(0f, event.timestamp.toFloat() - startTime) / duration * (width.toFloat())
            }
            // Segment widths are whole pixels
            val rectWidth = (nextTime - x).toInt()
            // Confidence below 33 goes in the top row, 33 to 66 in the middle row, and 67 or more
            // in the bottom row.
            val y = when {
                event.confidence < 33 -> {
                    paint.color = lowConfidenceColor
                    0f
                }
                event.confidence in 33 until 67 -> {
                    paint.color = midConfidenceColor
                    rowHeight
                }
                else -> {
                    paint.color = highConfidenceColor
                    2 * rowHeight
                }
            }
            canvas.drawRect(x, y, x + rectWidth, y + rowHeight, paint)
            x += rectWidth
        }

    }
}
