/*
 * Runs one of two deferred jobs picked by action, casting the three untyped constructor arguments
 * to the types that job needs. Action 0 passes them to MintegralAdPlatform.initSdk. Any other
 * action treats them as a navigator, a tab state and a real-time fragment. It works out which tab
 * index to inspect, then shows or hides the fragment's red marker view and moves it over that tab.
 */
package ads.mintegral

import ads.InitCallback
import android.content.Context
import android.view.View
import app.log.Logger
import app.ui.WindowUtils
import com.jalvator.ads.adapter.mintegral.MintegralAdPlatform
import com.minolix.hp.databinding.FragmentRealtimeInfoBinding
import com.minolix.hp.ui.fragment.home.RealTimeInfoFragment
import indicator.Navigator
import indicator.tabs.TabNavigator
import indicator.title.Selectable
import messages.StringDecoder
import realtime.TabState
import app.settings.SettingsStore
import state.AnalyticsState

// action 0 initialises the Mintegral platform; any other value positions the real-time tab badge
class UpdateRunnable(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val action: Int
) : Runnable {
    override fun run() {
        when (action) {
            0 -> MintegralAdPlatform.initSdk(
                first as MintegralAdPlatform,
                second as Context,
                third as InitCallback
            )
            else -> {
                // These casts throw ClassCastException if the arguments do not match the action.
                // Only the navigator may be null; if it is, the is-check below fails and nothing
                // else runs.
                val navigator = first as Navigator?
                val tabState = second as TabState
                val fragment = third as RealTimeInfoFragment
                if (navigator is TabNavigator) {
                    // When the stored position is 0 and the extra tab is enabled, the index
                    // becomes EXTRA's place in the tab list the fragment would build. With groups
                    // enabled the list is DEFAULT, GROUP_FIRST, GROUP_SECOND, EXTRA, giving 3;
                    // otherwise it is DEFAULT, EXTRA, giving 1. In every other case the stored
                    // position is used as is.
                    val index = if (tabState.position == 0 && AnalyticsState.isExtraTabEnabled()) {
                        val tabs = ArrayList<RealTimeInfoFragment.Tab>()
                        tabs.add(RealTimeInfoFragment.Tab.DEFAULT)
                        if (AnalyticsState.isTabGroupEnabled()) {
                            tabs.add(RealTimeInfoFragment.Tab.GROUP_FIRST)
                            tabs.add(RealTimeInfoFragment.Tab.GROUP_SECOND)
                        }
                        if (AnalyticsState.isExtraTabEnabled()) {
                            tabs.add(RealTimeInfoFragment.Tab.EXTRA)
                        }
                        tabs.toTypedArray().indexOf(RealTimeInfoFragment.Tab.EXTRA)
                    } else {
                        tabState.position
                    }
                    Logger.debug(StringDecoder.decode("", "") + index)
                    // getTabView may return null for an index with no tab, and then the marker is
                    // left untouched.
                    val selectable: Selectable? = navigator.getTabView(index)
                    if (selectable != null) {
                        // The marker is visible only when badges are enabled and the tab is not
                        // the first. A null binding skips both the visibility and the translation
                        // update.
                        if (selectable is View) {
                            (fragment.binding as FragmentRealtimeInfoBinding?)?.redView?.visibility =
                                if (SettingsStore.badgeEnabled && index != 0) View.VISIBLE else View.GONE
                            val location = IntArray(2)
                            selectable.getLocationOnScreen(location)
                            // The x translation is the tab's right edge on screen minus 16 dp in
                            // pixels. For example, a tab at x 200 px that is 120 px wide, with 16
                            // dp = 48 px, gives 200 + 120 - 48 = 272.
                            val leftEdge =
                                location[0].toFloat() + selectable.width - WindowUtils.dpToPx(selectable, 16)
                            Logger.debug(StringDecoder.decode("", "") + leftEdge)
                            (fragment.binding as FragmentRealtimeInfoBinding?)?.redView?.translationX = leftEdge
                        } else {
                            Logger.log(StringDecoder.decode("", ""), "")
                        }
                    }
                }
            }
        }
    }
}
