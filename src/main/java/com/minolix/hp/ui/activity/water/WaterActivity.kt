/*
 * Shows today's water intake against the daily goal, plus the week's average, highest and lowest
 * cup counts. Both are reloaded through the ViewModel each time the screen resumes. Taps log a cup
 * or open the goal settings. The app-wide event bus reports changed cup counts, so the
 * goal-complete dialog can appear. Two launchers in the companion start the screen the same way,
 * with the opening mode as an extra.
 */
package com.minolix.hp.ui.activity.water

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import app.settings.SettingsStore
import app.ui.binding.setThrottledClickListener
import com.appsky.minolix.healthtracker.R
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.minolix.hp.databinding.ActivityWaterBinding
import com.minolix.hp.ui.base.BaseActivity
import com.minolix.hp.ui.dialog.WaterTargetCompleteDialog
import com.minolix.hp.ui.viewmodel.WaterViewModel
import events.CupsChangedEvent
import kotlinx.coroutines.Dispatchers

/** The water screen: today's cups against the daily goal, a button to log a cup and the week's insight. */
class WaterActivity : BaseActivity<WaterViewModel, ActivityWaterBinding>() {

    /** Where the screen was opened from. */
    enum class WaterMode { TOOLBAR, PUSH, RECORD, HOME }

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbarTitle.text = getString(R.string.blood_pressure_Water7)
        binding.backIcon.setThrottledClickListener { finish() }
        binding.drinkingButton.setThrottledClickListener { viewModel.drink() }
        binding.setIcon.setThrottledClickListener { startActivity(Intent(this, WaterSetActivity::class.java)) }
        // a logged cup that reaches the daily goal (the drink job's event) shows the goal-complete dialog
        ApplicationScopeViewModelProvider.eventBusCore.value.observeEvent<CupsChangedEvent>(
            this, CupsChangedEvent::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main
        ) { if (it.cups >= SettingsStore.cupsPerDay) WaterTargetCompleteDialog(it.cups) {}.showDialog(supportFragmentManager) }
    }

    override fun observeData() {
        // The goal and cup size are read from SettingsStore at each emission, so a changed goal
        // shows up only once a reload emits again. For example, 5 cups with a goal of 8 and 250 ml
        // cups shows "5/8" and "1250".
        viewModel.cupsData.observe(this) { cups ->
            binding.cupsText.text = "$cups/${SettingsStore.cupsPerDay}"
            binding.totalWaterText.text = "${cups * SettingsStore.cupSizeMl}"
        }
        viewModel.insightData.observe(this) { week ->
            val cups = week.map { it.cups }
            // The average uses integer division: a week of 3, 4 and 4 cups sums to 11 and shows 3.
            // An empty week shows 0 in all three fields.
            binding.insightLayout.averageCups.text = "${if (cups.isEmpty()) 0 else cups.sum() / cups.size}"
            binding.insightLayout.highestCups.text = "${cups.maxOrNull() ?: 0}"
            binding.insightLayout.lowestCups.text = "${cups.minOrNull() ?: 0}"
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from WaterSetActivity, so the counts follow
        // the latest logged cups and settings.
        viewModel.load()
    }

    companion object {
        fun start(context: Context, mode: WaterMode) {
            // The mode travels as its enum name under the "mode" extra.
            context.startActivity(Intent(context, WaterActivity::class.java).putExtra("mode", mode.name))
        }

        /**
         * Does the same as start under a second name.
         */
        fun startWaterAct(context: Context, mode: WaterMode) = start(context, mode)
    }
}
