package com.minolix.hp.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A circular progress view: an arc from the start angle over [progress] percent of the sweep to the end angle. */
class CircleProgressView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 6f }
    private var startAngle = 0
    private var endAngle = 360
    /** Percent shown (0..100). */
    var progress = 0f
        private set

    fun setProgressColor(color: Int) { paint.color = color; invalidate() }
    fun setStartAngle(angle: Int) { startAngle = angle }
    fun setEndAngle(angle: Int) { endAngle = angle }
    fun setCap(cap: Paint.Cap) { paint.strokeCap = cap }

    /** Sets the percent shown ([animate]: the change is drawn at once here as well). */
    fun setProgress(percent: Float, animate: Boolean) {
        progress = percent.coerceIn(0f, 100f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val inset = paint.strokeWidth
        canvas.drawArc(inset, inset, width - inset, height - inset, startAngle.toFloat(), (endAngle - startAngle) * progress / 100f, false, paint)
    }
}
