/*
 * Every page callback first runs the base ViewPager2 handling and then throws
 * NullPointerException, so a pager with this registered throws on its first scroll, selection or
 * state event.
 */
package com.minolix.hp.util.ext

import androidx.viewpager2.widget.ViewPager2

class ViewPager2PageCallback: ViewPager2.OnPageChangeCallback() {
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        throw NullPointerException()
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        throw NullPointerException()
    }

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        throw NullPointerException()
    }

}
