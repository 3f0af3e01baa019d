/*
 * Drawable that tiles its text lines across its bounds as a rotated watermark in a fixed colour.
 * Rows start left of the bounds so the rotated tiles still reach the corners.
 */
package app.torvimex.input

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.drawable.Drawable
import androidx.annotation.IntRange
import androidx.core.content.ContextCompat
import com.appsky.minolix.healthtracker.R
import com.frame.mvvm.base.Ktx

internal class WatermarkDrawable(
    private val context: Context,
    private val texts: List<String>
) : Drawable() {
    private val angleDegrees = -20
    private val textSizeDp = 11
    private val paint: Paint = Paint().apply { color = ContextCompat.getColor(Ktx.app.getApplicationContext(), R.color.color_ai_doctor_common_water_bg) ; isAntiAlias = true }

    override fun draw(canvas: Canvas) {
        val width = getBounds().right
        val height = getBounds().bottom
        // Converts 11sp to pixels and rounds to the nearest whole pixel: at scaledDensity 3 this
        // gives 33.5, truncated to 33.
        paint.setTextSize((textSizeDp.toFloat() * context.getResources().getDisplayMetrics().scaledDensity + 0.5f).toInt().toFloat())
        canvas.save()
        canvas.rotate(angleDegrees.toFloat())
        // Only the first string's width sets column spacing; an empty texts list throws here.
        val measuredWidth = paint.measureText(texts[0])
        val lineMargin = height / 10
        var y = lineMargin
        var row = 0
        while (y <= height) {
            val next = row + 1
            // Every other row is shifted by one text width
            var x = row % 2 * measuredWidth + -width.toFloat()
            while (x < width.toFloat()) {
                var lineOffset = 0
                for (str in texts) {
                    canvas.drawText(str, x, (y + lineOffset).toFloat(), paint)
                    // Each further string in a tile is drawn 50 px lower.
                    lineOffset += 50
                }
                x += measuredWidth * 2.0f
            }
            // Row step is a tenth of the height plus 80 px: for height 1000, rows fall at y 100,
            // 280 and 460.
            y += lineMargin + 80
            row = next
        }
        canvas.restore()
    }

    override fun setAlpha(@IntRange(from = 0, to = 255) alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    override fun getOpacity(): Int {
        return 0
    }
}
