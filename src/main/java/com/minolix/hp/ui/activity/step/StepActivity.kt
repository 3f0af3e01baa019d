package com.minolix.hp.ui.activity.step

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.settings.SettingsStore
import app.ui.binding.setThrottledClickListener
import app.ui.listeners.StepArcProgressUpdater
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.databinding.ActivityStepBinding
import com.minolix.hp.ui.base.BaseActivity
import com.minolix.hp.ui.viewmodel.StepViewModel

/** The step screen: today's steps on the arc against the daily goal; the set icon opens the goal screen. */
class StepActivity : BaseActivity<StepViewModel, ActivityStepBinding>() {

    /** Where the screen was opened from. */
    enum class StepMode { NOTIFICATION, HISTORY }

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvToolbarTitle.text = getString(R.string.blood_pressure_Step16)
        binding.ivToolbarBack.setThrottledClickListener { finish() }
        binding.ivSet.setThrottledClickListener { startActivity(Intent(this, StepSetActivity::class.java)) }
    }

    override fun observeData() {
        viewModel.todaySteps.observe(this) { steps ->
            binding.proStep.maxValue = SettingsStore.dailyStepGoal.toFloat()
            ValueAnimator.ofFloat(binding.proStep.currentValue, steps.toFloat()).apply {
                addUpdateListener(StepArcProgressUpdater(binding.proStep))
            }.start()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadToday()
    }

    companion object {
        fun start(context: Context, mode: StepMode) {
            context.startActivity(Intent(context, StepActivity::class.java).putExtra("mode", mode.name))
        }

        fun startStepAct(context: Context, mode: StepMode) = start(context, mode)
    }
}
