// Stands in for MagicIndicator (net.lucode.hackware, not served): the pager's tab indicator, a FrameLayout holding its navigator.
package net.lucode.hackware.magicindicator

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import navigator.TabNavigator

class MagicIndicator(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var navigator: TabNavigator? = null
        private set

    fun setNavigator(navigator: TabNavigator) {
        // Unlike MagicIndicator, this stub never tells a navigator it was attached or detached.
        this.navigator = navigator
        removeAllViews()
        addView(navigator, LayoutParams(-1, -1))
    }

    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
        navigator?.onPageScrolled(position, positionOffset, positionOffsetPixels)

    fun onPageSelected(position: Int) = navigator?.onPageSelected(position)

    fun onPageScrollStateChanged(state: Int) = navigator?.onPageScrollStateChanged(state)
}
