// Stands in for MagicIndicator's LinePagerIndicator (net.lucode.hackware, not served), under the name the app imports.
package indicator

import adapter.PagerIndicator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View

/** A rounded line under the selected tab: as wide as the tab (mode 0) or [setLineWidth] wide (mode 2). */
class LineIndicator(context: Context) : View(context), PagerIndicator {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val line = RectF()
    private var mode = 0
    private var lineHeight = 0f
    private var lineWidth = 0f
    private var radius = 0f

    fun setMode(mode: Int) { this.mode = mode }
    fun setLineHeight(height: Float) { lineHeight = height }
    fun setLineWidth(width: Float) { lineWidth = width }
    fun setRoundRadius(radius: Float) { this.radius = radius }
    fun setColors(vararg colors: Int) { paint.color = colors.firstOrNull() ?: 0 }

    override fun onTabSelected(title: View) {
        val width = if (mode == 2) lineWidth else title.width.toFloat()
        val left = title.left + (title.width - width) / 2
        line.set(left, height - lineHeight, left + width, height.toFloat())
        invalidate()
    }

    override fun onDraw(canvas: Canvas) = canvas.drawRoundRect(line, radius, radius, paint)
}
