// Stands in for MagicIndicator's CommonNavigatorAdapter (net.lucode.hackware, not served), under the name the app imports.
package adapter

import android.content.Context

/** Hands a [navigator.TabNavigator] its tab count, each tab's title view and its indicator. */
abstract class NavigatorAdapter {
    abstract fun getCount(): Int

    abstract fun getTitleView(context: Context, index: Int): PagerTitle

    abstract fun getIndicator(context: Context): PagerIndicator?
}
