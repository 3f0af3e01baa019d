/*
 * Builds the articles tab as a ViewPager2 of pages taken from CoreConfig.kinds(), in that order,
 * under a top bar of titles. A page-change callback keeps the top bar in step with swipes. A
 * SwitchTabEvent from the event bus maps an article tab to a page kind and jumps to that page when
 * the kind is configured.
 */
package com.minolix.hp.ui.fragment.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.home.ui.RealTimeTextAdapter
import com.appsky.minolix.healthtracker.R
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.databinding.FragmentRealtimeInfoBinding
import com.minolix.hp.ui.activity.main.MainActivity
import com.minolix.hp.ui.base.BaseFragment
import com.minolix.hp.ui.fragment.news.NewsFragment
import com.minolix.hp.ui.fragment.news.RecipeFragment
import app.repository.AnalyticsConfig
import com.minolix.hp.ui.fragment.news.ScienceFragment
import config.CoreConfig
import events.SwitchTabEvent
import kotlinx.coroutines.Dispatchers
import navigator.TabNavigator

/** The main screen's articles tab: a top bar of pages, one per [CoreConfig.kinds]. */
class RealTimeInfoFragment : BaseFragment<BaseViewModel, FragmentRealtimeInfoBinding>() {
    /** The kinds of page the articles tab can show, each with its title. */
    enum class InfoKind(val titleRes: Int) {
        SCIENCE(R.string.content_tab_science),
        /** The recipes. */
        DEFAULT(R.string.content_tab_recipes),
        NEWS(R.string.content_tab_news),
    }

    /**
     * Read once, when the fragment is constructed. The list's order sets both the page order and
     * the title order. If a kind appears twice it gets two pages, and indexOf finds only the
     * first.
     */
    private val kinds = CoreConfig.kinds()

    /**
     * Returns a new fragment on each call; FragmentStateAdapter calls it when a page must be
     * created or recreated.
     */
    private fun page(kind: InfoKind): Fragment = when (kind) {
        InfoKind.SCIENCE -> ScienceFragment()
        InfoKind.NEWS -> NewsFragment(AnalyticsConfig.NewsCategory.HEALTH)
        InfoKind.DEFAULT -> RecipeFragment()
    }

    override fun initView(savedInstanceState: Bundle?) {
        val binding = binding ?: return
        // Passing the fragment ties the pages to its child fragment manager and lifecycle.
        binding.navHostContainer.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = kinds.size
            override fun createFragment(position: Int): Fragment = page(kinds[position])
        }
        binding.topBar.setNavigator(TabNavigator(requireContext()).apply {
            // Titles are mapped from kinds in the same order, so title i belongs to page i.
            setAdapter(RealTimeTextAdapter(ArrayList(kinds.map { it.titleRes }), this@RealTimeInfoFragment, binding))
        })
        // Syncs only from pager to top bar; the pager moves on title taps through
        // RealTimeTextAdapter, which receives the binding.
        binding.navHostContainer.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.topBar.onPageSelected(position)
            }
        })
    }

    override fun observeData() {
        // Observes with the fragment's lifecycle rather than the view's, from CREATED on, on
        // Main.immediate. The binding can be null here, so it is accessed with safe calls.
        ApplicationScopeViewModelProvider.eventBusCore.value.observeEvent(
            this, SwitchTabEvent::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate
        ) { event: SwitchTabEvent ->
            val kind = when (event.tab) {
                MainActivity.ArticleTab.SCIENCE -> InfoKind.SCIENCE
                MainActivity.ArticleTab.NEWS -> InfoKind.NEWS
            }
            val index = kinds.indexOf(kind)
            // indexOf returns -1 when the kind is not among the configured pages, and the event is
            // then ignored. Passing false jumps to the page without a smooth scroll.
            if (index >= 0) binding?.navHostContainer?.setCurrentItem(index, false)
        }
    }
}
