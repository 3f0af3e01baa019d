package com.minolix.hp.ui.fragment.home

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import ads.listener.AdInteractionAdapter
import app.ads.AdManager
import app.click.MenuActionClickListener
import app.result.ScrollChangeListener
import app.settings.SettingsStore
import app.splash.ActionClickListener
import com.ads.base.model.NativeViewType
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.minolix.hp.databinding.FragmentHealthBinding
import com.minolix.hp.model.NewsShowSource
import com.minolix.hp.ui.activity.step.StepActivity
import com.minolix.hp.ui.adapter.NewsAdapter
import com.minolix.hp.ui.adapter.RecipeAdapter
import com.minolix.hp.ui.base.BaseFragment
import com.minolix.hp.ui.viewmodel.HealthViewModel
import events.PressureRefreshEvent
import kotlinx.coroutines.Dispatchers
import messages.StringDecoder
import remote.AnalyticsState

/** The health tab: sleep, steps, water and medication cards above the health articles. */
class HealthFragment : BaseFragment<HealthViewModel, FragmentHealthBinding>() {
    /** The article list's adapters: health news, or recipes where the remote config switches them on. */
    val articleAdapter by lazy { NewsAdapter() }
    val recipeAdapter by lazy { RecipeAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        binding?.medicationReminderCard?.bind(viewLifecycleOwner, childFragmentManager) {}
        // the water card opens the day's water log (ActionClickListener case 7)
        binding?.viewWater?.root?.setOnClickListener(ActionClickListener(7, hostActivity()))
        // the sleep card opens the sleep screens through MenuActionClickListener's sleep branch, the step card the step screen
        binding?.viewSleep?.root?.setOnClickListener(MenuActionClickListener(hostActivity(), 2))
        binding?.viewStep?.root?.setOnClickListener { StepActivity.start(hostActivity(), StepActivity.StepMode.HISTORY) }
        binding?.rvArticle?.adapter = if (AnalyticsState.isRecipeEnabled()) recipeAdapter else articleAdapter
        articleAdapter.setOnItemClickListener { _, _, position -> articleAdapter.openDetail(hostActivity(), position, NewsShowSource.Health) }
        binding?.let { it.scrollView.setOnScrollChangeListener(ScrollChangeListener(it, this, 1)) }
        viewModel.loadNews(5, 3)
    }

    override fun observeViewModel() {
        viewModel.waterCups.observe(viewLifecycleOwner) { showCups(it) }
        viewModel.drinkWaterLiveData.observe(viewLifecycleOwner) { showCups(it?.cups ?: 0) }
        viewModel.newsLiveData.observe(viewLifecycleOwner) { articleAdapter.setList(it) }
    }

    override fun observeEvents() {
        // a logged cup (the water screen's drink job) updates the water card
        ApplicationScopeViewModelProvider.eventBusCore.value.observeEvent<PressureRefreshEvent>(
            viewLifecycleOwner, PressureRefreshEvent::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main
        ) { viewModel.queryDrinkWater() }
    }

    override fun onRefresh() {
        viewModel.loadWater()
    }

    private fun showCups(cups: Int) {
        binding?.viewWater?.tvCups?.text = "$cups/${SettingsStore.cupsPerDay}"
    }

    /** The ad slot above the articles came into view: shows its native ad once (marked until it is shown). */
    fun onViewAdVisible() {
        val viewAd = binding?.viewAd ?: return
        if (viewAd.root.tag == true) return
        if (AdManager.isReady() || viewAd.placeholderAd.visibility == View.VISIBLE) {
            viewAd.root.tag = true
            viewAd.placeholderAd.visibility = View.VISIBLE
            AdManager.showMixAd(viewAd.rlAd, NativeViewType.Native1, StringDecoder.decode("", ""), AdInteractionAdapter())
        }
    }
}
