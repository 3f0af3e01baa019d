/*
 * Drives one settings row: a head icon, a title, optional content text, a red marker, and a footer
 * that is either an icon or a switch. bindItem fills the fixed parts and the row click. The
 * setters change single parts later. setFooterIcon and setSwitchChecked both control which footer
 * widget is visible.
 */
package com.minolix.hp.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntRange
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.databinding.LayoutSettingsItemBinding
import common.ViewBindingDelegate
import app.ui.binding.dpToPx
import app.ui.binding.setThrottledClickListener
import utils.DrawableBitmapConverter

class SettingsItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding: LayoutSettingsItemBinding by ViewBindingDelegate(LayoutSettingsItemBinding::class.java, this)

    /**
     * The icon is shown only for a non-null, nonzero iconRes; otherwise ivHeadIcon visibility is
     * left as the layout has it. The tint applies only together with an icon. The row click
     * listener is installed even when onClick is null, and then does nothing.
     */
    fun bindItem(
        @DrawableRes iconRes: Int?,
        @ColorRes tintRes: Int?,
        title: String,
        onClick: (() -> Unit)?
    ) {
        iconRes?.takeIf { it != 0 }?.let {
            binding.ivHeadIcon.apply {
                isVisible = true
                setImageResource(it)
                tintRes?.let { tint -> DrawableBitmapConverter.setTint(this, tint) }
            }
        }
        binding.tvTitle.text = title

        binding.root.setThrottledClickListener {
            onClick?.invoke()
        }
    }

    fun setContent(content: String?) {
        binding.apply {
            // A null content hides the text view, while an empty string still shows it.
            content?.let {
                tvContent.isVisible = true
                tvContent.text = content
            } ?: kotlin.run {
                tvContent.isVisible = false
            }
        }
    }

    /**
     * Type 1 shows the next-page icon at 12dp, type 2 the copy icon at 16dp, and type 3 swaps in
     * the switch. Any other value makes the icon visible with its previous image and size.
     */
    fun setFooterIcon(@IntRange(from = 1, to = 3) type: Int) {
        binding.apply {
            ivFooterIcon.isVisible = true
            when (type) {
                1 -> {
                    // Reassigning layoutParams makes the new size take effect on the next layout
                    // pass.
                    ivFooterIcon.layoutParams = ivFooterIcon.layoutParams.apply {
                        height = dpToPx(12)
                        width = dpToPx(12)
                    }
                    ivFooterIcon.setImageResource(R.drawable.svg_icon_nextpage)
                }

                2 -> {
                    ivFooterIcon.layoutParams = ivFooterIcon.layoutParams.apply {
                        height = dpToPx(16)
                        width = dpToPx(16)
                    }
                    ivFooterIcon.setImageResource(R.drawable.svg_icon_copy)
                }

                3 -> {
                    // This undoes the visibility set above, so only the switch remains.
                    ivFooterIcon.isVisible = false
                    switchView.isVisible = true
                }
            }
        }
    }

    fun setRedState(red: Boolean) {
        binding.apply {
            // GONE also frees the marker's space in the layout.
            ivRed.visibility = if (red) VISIBLE else GONE
        }
    }

    /**
     * This also switches the footer to switch mode, so it works without calling setFooterIcon(3)
     * first.
     */
    fun setSwitchChecked(checked: Boolean) {
        binding.apply {
            ivFooterIcon.isVisible = false
            switchView.isVisible = true
            switchView.isChecked = checked
        }
    }
}
