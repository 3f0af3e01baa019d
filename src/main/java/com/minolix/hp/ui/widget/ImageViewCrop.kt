package com.minolix.hp.ui.widget

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An image view that crops its image. */
class ImageViewCrop(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    private var alignMode = -1

    /** With mode 0 the image fills the view, scaled from its top-left corner and cropped at the right or bottom. */
    fun setAlignMode(mode: Int) {
        alignMode = mode
        scaleType = ScaleType.MATRIX
        requestLayout()
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val changed = super.setFrame(l, t, r, b)
        val image = drawable
        if (alignMode == 0 && image != null && image.intrinsicWidth > 0 && image.intrinsicHeight > 0) {
            val scale = maxOf((r - l).toFloat() / image.intrinsicWidth, (b - t).toFloat() / image.intrinsicHeight)
            imageMatrix = Matrix().apply { setScale(scale, scale) }
        }
        return changed
    }
}
