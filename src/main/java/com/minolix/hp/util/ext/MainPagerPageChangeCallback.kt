/*
 * Forwards a ViewPager2's scroll offsets and scroll-state changes to a MagicIndicator so the
 * indicator follows the drag, and passes each newly selected page position to a caller-supplied
 * listener; it receives nothing until registered on a pager.
 */
package com.minolix.hp.util.ext

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

class MainPagerPageChangeCallback(
    private val pageSelectedListener: (Int) -> Unit,
    private val indicator: MagicIndicator
) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // The selection is not forwarded to the indicator; only the listener learns the new
        // position.
        pageSelectedListener.invoke(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        indicator.onPageScrollStateChanged(state)
    }

}
