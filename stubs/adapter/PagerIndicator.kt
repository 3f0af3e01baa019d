// Stands in for MagicIndicator's IPagerIndicator (net.lucode.hackware, not served), under the name the app imports.
package adapter

import android.view.View

/** The mark drawn under the selected tab: told which title view is selected. */
interface PagerIndicator {
    fun onTabSelected(title: View)
}
