/*
 * A top navigation tab view with a label and a red indicator image, driven through Selectable.
 * select and deselect set isSelected on the binding root. Android passes that state to the root's
 * children, so state-list colors and backgrounds can react. The setters apply background, margins,
 * width, text and indicator settings one at a time.
 */
package app.navigation.views

import android.content.Context
import android.util.TypedValue
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.minolix.hp.databinding.LayoutTopNavigatorItemBinding
import navigator.Selectable
import common.ViewBindingDelegate

class TopNavigatorItem @JvmOverloads constructor(
    var content: Context
) : LinearLayout(content), Selectable {

    val binding: LayoutTopNavigatorItemBinding by ViewBindingDelegate(
        LayoutTopNavigatorItemBinding::class.java,
        this
    )

    override fun select() {
        binding.root.isSelected = true
    }

    override fun deselect() {
        binding.root.isSelected = false
    }
    override fun onOffset(offset: Float, up: Boolean) {
    }

    override fun onSettle(offset: Float, up: Boolean) {
    }

    fun setBackground(@DrawableRes background: Int?) {
        // A null resource keeps the current background.
        background?.let {
            binding.root.setBackgroundResource(it)
        }
    }

    fun setMarginLeft(marginLeft: Int) {
        // The root's layout params must be MarginLayoutParams, or the cast fails.
        binding.root.updateLayoutParams<MarginLayoutParams> {
            this.leftMargin = marginLeft
        }
    }

    fun setMarginRight(marginRight: Int) {
        binding.root.updateLayoutParams<MarginLayoutParams> {
            this.rightMargin = marginRight
        }
    }

    fun setMinWidth(width: Int) {
        binding.root.minimumWidth = width
    }

    fun setRed(red: Boolean) {
        // True shows the red indicator. False hides it with GONE, so it takes no space in the
        // layout.
        binding.ivRed.isVisible = red
    }

    fun setText(@StringRes resId: Int) {
        binding.tvText.setText(resId)
    }

    fun setText(text: String) {
        binding.tvText.text = text
    }

    fun setTextColor(@ColorRes color: Int) {
        // A color selector resource lets the text color follow the selected state.
        binding.tvText.setTextColor(resources.getColorStateList(color, null))
    }

    fun setTextSize(size: Float) {
        // The size is in pixels, so 28f is 28 px regardless of density.
        binding.tvText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

}
