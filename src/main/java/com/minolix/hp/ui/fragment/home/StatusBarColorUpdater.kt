/*
 * Fades the status bar from the header's start color to transparent as the list scrolls through
 * the header's height.
 */
package com.minolix.hp.ui.fragment.home

import androidx.core.graphics.ColorUtils
import com.appsky.minolix.healthtracker.R
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import statusbar.TopViewHelper

// Used for adjusting the status bar color based on scroll offset
internal class StatusBarColorUpdater(
    private val headerHeight: Ref.IntRef,
    private val fragment: HomeFragment
) : (Int, Int) -> Unit {
    override fun invoke(position: Int, offset: Int) {
        // Zero means the height has not been read yet. The shared reference keeps the value across
        // calls.
        if (headerHeight.element == 0) {
            headerHeight.element = fragment.headBinding.viewHeart.root.height
        }
        val absPos = abs(offset.toFloat())
        val heightMax = headerHeight.element
        // The ratio falls from 1 at offset 0 to 0 once the offset reaches the header height. For
        // example, a height of 400 and an offset of -100 give 300/400 = 0.75.
        val diff = if (heightMax - absPos < 0) (0.0f) else (heightMax - absPos)
        val blendRatio = (diff / heightMax)
        val color = ColorUtils.blendARGB(
            fragment.resources.getColor(R.color.transparent),
            fragment.resources.getColor(R.color.c1_1_start),
            blendRatio
        )
        TopViewHelper.setStatusBarColor(fragment.requireActivity(), color)
    }
}
