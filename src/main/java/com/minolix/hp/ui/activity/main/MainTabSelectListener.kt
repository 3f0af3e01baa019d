/*
 * Runs when the main pager reports a new page. It maps the page index to a bar item and switches
 * to that kind through MainActivity.switchTab. It then marks the bar item, posts TabSelectedEvent
 * on the app-wide bus and stores the kind in the selectedTab shared with TabReselectHandler. Last,
 * it logs an analytics event that depends on the kind.
 */
package com.minolix.hp.ui.activity.main

import app.analytics.AnalyticsManager
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.minolix.hp.databinding.ActivityMainBinding
import events.BottomBarHeightEvent
import events.TabSelectedEvent
import messages.StringDecoder
import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.internal.Ref

class MainTabSelectListener(
    private val tabs: Array<MainActivity.ScreenKind>,
    private val activity: MainActivity,
    private val binding: ActivityMainBinding,
    private val selectedTab: Ref.ObjectRef<MainActivity.ScreenKind>
) : (Int) -> Unit {
    override fun invoke(tabIndex: Int) {
        var index = tabIndex
        // 回调下标不含占位项，换算为 tabs 中的下标
        val placeholderIndex = tabs.indexOf(MainActivity.ScreenKind.PLACEHOLDER)
        // Example: with PLACEHOLDER at tabs index 2, page 2 becomes tab 3. With the current tabs,
        // placeholderIndex is -1 and the index is used as is.
        if (placeholderIndex != -1 && index >= placeholderIndex) index++
        val newTab = tabs[index]
        activity.switchTab(newTab)
        binding.bottomBar.onPageSelected(index)
        val selectedEvent = TabSelectedEvent(newTab)
        ApplicationScopeViewModelProvider.eventBusCore.value.postEvent(TabSelectedEvent::class.java.name, selectedEvent)
        selectedTab.element = newTab
        when (newTab) {
            MainActivity.ScreenKind.HOME -> AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
            MainActivity.ScreenKind.MEASURE, MainActivity.ScreenKind.MEASURE_ALT -> AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
            MainActivity.ScreenKind.HISTORY -> AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
            MainActivity.ScreenKind.TOOLS -> {
                // Listeners of TOOLS receive the bar's current pixel height before the event is
                // logged.
                val heightEvent = BottomBarHeightEvent(binding.bottomBar.height)
                ApplicationScopeViewModelProvider.eventBusCore.value.postEvent(BottomBarHeightEvent::class.java.name, heightEvent)
                AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
            }
            // PREMIUM uses logDirectEvent with one key-value pair rather than logEventTracked.
            MainActivity.ScreenKind.PREMIUM -> AnalyticsManager.logDirectEvent(
                StringDecoder.decode("", ""),
                Pair(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            )
            MainActivity.ScreenKind.INSIGHTS -> AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
            MainActivity.ScreenKind.PROFILE -> AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
            else -> {}
        }
    }
}
