/*
 * A navigation-bar entry view with an icon and a label, whose look follows the Selectable calls.
 * select and deselect only flip isSelected on the binding root. Android passes that state down to
 * the child views, so state-list backgrounds and colors applied through the setters below can
 * change with it. Each setter changes one layout, icon or text property.
 */
package app.navigation.views

import android.content.Context
import android.util.TypedValue
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.updateLayoutParams
import com.minolix.hp.databinding.LayoutMainNavigatorItemBinding
import navigator.Selectable
import common.ViewBindingDelegate

class MainNavigatorItem @JvmOverloads constructor(
    var content: Context
) : LinearLayout(content), Selectable {

    val binding: LayoutMainNavigatorItemBinding by ViewBindingDelegate(
        LayoutMainNavigatorItemBinding::class.java,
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
        // A null resource leaves the current background in place, unlike setIcon, where null
        // clears the image.
        background?.let { binding.root.setBackgroundResource(it) }
    }

    fun setIcon(@DrawableRes icon: Int?) {
        if (icon == null) {
            binding.ivIcon.setImageDrawable(null)
        } else {
            binding.ivIcon.setImageResource(icon)
        }
    }

    fun setIconColor(@ColorRes color: Int?) {
        // A null color keeps the existing tint. A color state-list resource lets the tint follow
        // the selected state.
        color?.let {
            binding.ivIcon.imageTintList = content.resources.getColorStateList(
                it,
                null
            )
        }
    }

    fun setIconSize(width: Int) {
        binding.ivIcon.updateLayoutParams {
            // The qualified receiver is needed because the parameter is also named width. Height
            // takes the same value, so 24 gives a 24 by 24 icon.
            this@updateLayoutParams.width = width
            height = width
        }
    }

    fun setMarginLeft(marginLeft: Int) {
        // updateLayoutParams casts the root's layout params to MarginLayoutParams, so this fails
        // if the root has none or has another type.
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

    fun setText(@StringRes resId: Int) {
        binding.tvText.setText(resId)
    }

    fun setText(text: String) {
        binding.tvText.text = text
    }

    fun setTextColor(@ColorRes color: Int) {
        binding.tvText.setTextColor(resources.getColorStateList(color, null))
    }

    fun setTextSize(size: Float) {
        // The size is in raw pixels, not sp, so 14f means 14 pixels on every screen density.
        binding.tvText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

}
