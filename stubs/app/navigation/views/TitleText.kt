// Stands in for MagicIndicator's ClipPagerTitleView (net.lucode.hackware, not served), under the name the app imports.
package app.navigation.views

import adapter.PagerTitle
import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/** A tab title drawn in its text colour, and in its clip colour while selected. */
class TitleText(context: Context) : AppCompatTextView(context), PagerTitle {
    private var normalColor = 0
    private var clipColor = 0

    init {
        gravity = Gravity.CENTER
    }

    override fun setTextSize(size: Float) = setTextSize(TypedValue.COMPLEX_UNIT_PX, size)

    override fun setTextColor(color: Int) {
        normalColor = color
        super.setTextColor(if (isSelected) clipColor else color)
    }

    fun setClipColor(color: Int) {
        clipColor = color
    }

    override fun select() {
        isSelected = true
        super.setTextColor(clipColor)
    }

    override fun deselect() {
        isSelected = false
        super.setTextColor(normalColor)
    }
}
