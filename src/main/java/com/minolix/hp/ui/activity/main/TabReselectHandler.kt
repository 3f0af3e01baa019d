/*
 * Runs when a bottom-bar item is tapped. The placeholder slot is ignored. Any other item is mapped
 * to its pager page and the pager jumps there. A tap on a different kind loads an interstitial ad
 * first. A tap on the kind already shown posts TabReselectedEvent instead. The handler reads
 * selectedTab but never writes it, because switchTab and MainTabSelectListener update it.
 */
package com.minolix.hp.ui.activity.main

import app.ads.AdManager
import android.view.View
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.minolix.hp.databinding.ActivityMainBinding
import events.TabReselectedEvent
import messages.StringDecoder
import kotlin.Unit
import kotlin.jvm.internal.Ref

class TabReselectHandler(
    private val tabs: Array<MainActivity.ScreenKind>,
    private val selectedTab: Ref.ObjectRef<MainActivity.ScreenKind>,
    private val activity: MainActivity,
    private val binding: ActivityMainBinding
) : (Int) -> Unit {
    override fun invoke(tabIndex: Int) {
        val selectedKind = tabs[tabIndex]
        if (selectedKind == MainActivity.ScreenKind.PLACEHOLDER) return // 跳过占位项
        var index = tabIndex
        // 占位项没有对应页面，换算为页面下标
        val placeholderIndex = tabs.indexOf(MainActivity.ScreenKind.PLACEHOLDER)
        // Example: with PLACEHOLDER at 2, tab 3 opens page 2. Without PLACEHOLDER, the tab and
        // page indexes match.
        if (placeholderIndex != -1 && index >= placeholderIndex) index--
        if (selectedKind != selectedTab.element) {
            AdManager.loadInterstitial(activity, StringDecoder.decode("", ""), false, null)
        } else {
            val reselectedEvent = TabReselectedEvent(selectedKind)
            ApplicationScopeViewModelProvider.eventBusCore.value.postEvent(TabReselectedEvent::class.java.name, reselectedEvent)
        }
        // This runs on both paths, so a tap on the current tab also ends on its page.
        binding.navHostContainer.setCurrentItem(index, false)
        val menu = activity.binding()
        // If the add button is shown and still rotated, it turns back to 0 and viewMeasureAdd is
        // hidden.
        if (menu.ivAdd.visibility == View.VISIBLE && binding.ivAdd.rotation != 0f) {
            binding.ivAdd.animate().rotation(0f)
            binding.viewMeasureAdd.hide()
        }
    }
}
