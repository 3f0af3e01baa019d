package com.minolix.hp.ui.fragment.home

import color.ColorBlendUtils
import com.appsky.minolix.healthtracker.R
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import statusbar.DimenUtil

// Used for adjusting the status bar color based on scroll offset
internal class StatusBarColorUpdater(
    private val headerHeight: Ref.IntRef,
    private val fragment: HomeFragment
) : (Int, Int) -> Unit {
    override fun invoke(position: Int, offset: Int) {
        if (headerHeight.element == 0) {
            headerHeight.element = fragment.headBinding.viewHeart.root.height
        }
        val absPos = abs(offset.toFloat())
        val heightMax = headerHeight.element
        val diff = if (heightMax - absPos < 0) (0.0f) else (heightMax - absPos)
        val d1 = (diff / heightMax)
        val color = ColorBlendUtils.blend(
            d1,
            fragment.resources.getColor(R.color.c1_1_start),
            fragment.resources.getColor(R.color.transparent)
        )
        DimenUtil.setStatusBarColor(fragment.requireActivity(), color)
    }
}
