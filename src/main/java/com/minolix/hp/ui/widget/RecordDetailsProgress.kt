package com.minolix.hp.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The level bar of a reading: one coloured segment per level ([values] are the colours, [labels]
 * each level's upper bound) and a marker at the reading's value with its [details] text.
 */
class RecordDetailsProgress(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var values: List<Int> = emptyList()
    var labels: List<Int> = emptyList()
    var progress = 0
        private set
    var details: String = ""
        private set
    var showProgress = false
        private set
    /** How far the marker's animation has come (0 to 1); [RecordDetailsProgressUpdater] moves it. */
    @JvmField var animationProgress = 1f
    @JvmField var completed = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setProgress(value: Int, details: String) {
        progress = value
        this.details = details
        invalidate()
    }

    fun setShowProgress(show: Boolean) {
        showProgress = show
        invalidate()
    }

    /** Where [progress] falls on the bar, 0 to 1: its segment, then its place between the bounds. */
    fun markerFraction(): Float {
        if (labels.isEmpty()) return 0f
        val i = labels.indexOfFirst { progress <= it }.let { if (it < 0) labels.size - 1 else it }
        val lower = if (i == 0) 0 else labels[i - 1]
        val within = ((progress - lower).toFloat() / (labels[i] - lower).coerceAtLeast(1)).coerceIn(0f, 1f)
        return (i + within) / labels.size
    }

    override fun onDraw(canvas: Canvas) {
        if (values.isEmpty()) return
        val h = height / 3f
        val w = width.toFloat() / values.size
        values.forEachIndexed { i, color ->
            paint.color = color
            canvas.drawRect(i * w, h, (i + 1) * w, 2 * h, paint)
        }
        if (!showProgress) return
        val x = width * markerFraction() * animationProgress
        paint.color = 0xFF333333.toInt()
        canvas.drawCircle(x, 1.5f * h, h, paint)
        paint.textSize = h
        canvas.drawText(details, x.coerceAtMost(width - paint.measureText(details)), h, paint)
    }

    companion object {
        @JvmField val DEFAULT_MODE = 0
    }
}
