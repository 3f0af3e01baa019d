/*
 * Shows today's steps, the week and the insight, all from `StepViewModel` LiveData. `load` asks
 * the view model for today and the week. It runs on every `onResume` and on every `RefreshEvent`
 * posted after the step counting service saves. The arc is animated from its current value to each
 * new count, against the goal read from settings at that moment. `start` passes the mode as its
 * name.
 */
package com.minolix.hp.ui.activity.step

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.AdManager
import app.step.StepCountService
import app.step2.StepAdPresenter
import com.ads.base.model.NativeViewType
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import app.settings.SettingsStore
import app.ui.binding.setThrottledClickListener
import app.ui.listeners.StepArcProgressUpdater
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.databinding.ActivityStepBinding
import com.minolix.hp.ui.adapter.StepWeekAdapter
import com.minolix.hp.ui.base.BaseActivity
import com.minolix.hp.ui.viewmodel.StepViewModel
import events.RefreshEvent
import kotlinx.coroutines.Dispatchers
import messages.StringDecoder

/**
 * The step screen: today's steps on the arc against the daily goal, the week and its insight; the set icon opens the
 * goal screen. It starts the step counting service, whose saves ([RefreshEvent]) reload it.
 */
class StepActivity : BaseActivity<StepViewModel, ActivityStepBinding>() {
    /**
     * One adapter serves the week row for the life of the activity; `setList` replaces its days.
     */
    private val weekAdapter = StepWeekAdapter()

    /** Where the screen was opened from. */
    enum class StepMode { NOTIFICATION, HISTORY }

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvToolbarTitle.text = getString(R.string.blood_pressure_Step16)
        binding.ivToolbarBack.setThrottledClickListener { finish() }
        // After the goal screen closes, `onResume` reloads, and the steps observer reads the new
        // goal.
        binding.ivSet.setThrottledClickListener { startActivity(Intent(this, StepSetActivity::class.java)) }
        binding.viewWeek.weekRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.viewWeek.weekRecycler.adapter = weekAdapter
        AdManager.showMixAd(binding.viewAd.rlAd, NativeViewType.Native1, StringDecoder.decode("", ""), StepAdPresenter(binding, this))
        // This runs each time `initView` runs. Android delivers another start command to a service
        // that is already running rather than creating a second one.
        startService(Intent(this, StepCountService::class.java))
        // The event is observed from CREATED on the main dispatcher. Each `RefreshEvent` reruns
        // `load`.
        ApplicationScopeViewModelProvider.eventBusCore.value.observeEvent<RefreshEvent>(
            this, RefreshEvent::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main
        ) { load() }
    }

    override fun observeData() {
        viewModel.todaySteps.observe(this) { steps ->
            binding.proStep.maxValue = SettingsStore.dailyStepGoal.toFloat()
            // Animates from the arc's current value rather than from zero. With the arc at 1200
            // and a new count of 1500, it moves from 1200 to 1500.
            ValueAnimator.ofFloat(binding.proStep.currentValue, steps.toFloat()).apply {
                addUpdateListener(StepArcProgressUpdater(binding.proStep))
            }.start()
        }
        // The week result destructures into the average and the list of days.
        viewModel.weekResult.observe(this) { (average, days) ->
            binding.viewWeek.weekValue.text = "$average"
            weekAdapter.setList(days)
        }
        viewModel.insightResult.observe(this) { (highest, lowest, average) ->
            binding.viewInsight.averageStep.text = "$average"
            // When there is no highest or lowest day, the screen shows 0 and an empty date.
            binding.viewInsight.highestStep.text = "${highest?.step ?: 0}"
            binding.viewInsight.highestDate.text = highest?.date ?: ""
            binding.viewInsight.lowestStep.text = "${lowest?.step ?: 0}"
            binding.viewInsight.lowestDate.text = lowest?.date ?: ""
        }
    }

    override fun onResume() {
        super.onResume()
        // Loads on every return to the screen, and events can load it again, so a load may run
        // more than once.
        load()
    }

    private fun load() {
        viewModel.loadToday()
        viewModel.loadWeek()
    }

    companion object {
        fun start(context: Context, mode: StepMode) {
            // The mode is passed as its enum name.
            context.startActivity(Intent(context, StepActivity::class.java).putExtra("mode", mode.name))
        }

        /**
         * Does the same as `start`.
         */
        fun startStepAct(context: Context, mode: StepMode) = start(context, mode)
    }
}
