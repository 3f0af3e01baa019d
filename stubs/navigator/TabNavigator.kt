// Stands in for MagicIndicator's CommonNavigator (net.lucode.hackware, not served), under the name the app imports.
package navigator

import adapter.NavigatorAdapter
import adapter.PagerIndicator
import adapter.PagerTitle
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

/** A row of equal-width tab title views from a [NavigatorAdapter], with the adapter's indicator behind them. */
class TabNavigator(context: Context) : FrameLayout(context) {
    private val titles = LinearLayout(context)
    private var indicator: PagerIndicator? = null
    var selectedIndex = -1
        private set

    fun setAdapter(adapter: NavigatorAdapter) {
        removeAllViews()
        titles.removeAllViews()
        indicator = adapter.getIndicator(context)?.also { addView(it as View, LayoutParams(-1, -1)) }
        addView(titles, LayoutParams(-1, -1))
        for (i in 0 until adapter.getCount()) {
            // Each title gets weight 1 in a plain row, as CommonNavigator does only in adjust mode
            // with default weights; this stub has no scrolling layout with titles at their own
            // widths.
            titles.addView(adapter.getTitleView(context, i) as View, LinearLayout.LayoutParams(0, -1, 1f))
        }
        selectedIndex = -1
        onPageSelected(0)
    }

    fun getTabView(index: Int): PagerTitle? = titles.getChildAt(index) as? PagerTitle

    fun onPageSelected(position: Int) {
        if (position !in 0 until titles.childCount) return
        selectedIndex = position
        for (i in 0 until titles.childCount) {
            val title = getTabView(i) ?: continue
            if (i == position) title.select() else title.deselect()
        }
        indicator?.onTabSelected(titles.getChildAt(position))
    }

    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        getTabView(position)?.onOffset(positionOffset, true)
    }

    fun onPageScrollStateChanged(state: Int) {
        if (state == 0 && selectedIndex >= 0) getTabView(selectedIndex)?.onSettle(0f, true)
    }
}
