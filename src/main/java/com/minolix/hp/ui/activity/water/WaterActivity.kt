package com.minolix.hp.ui.activity.water

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.settings.SettingsStore
import app.ui.binding.setThrottledClickListener
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.databinding.ActivityWaterBinding
import com.minolix.hp.ui.base.BaseActivity
import com.minolix.hp.ui.viewmodel.WaterViewModel

/** The water screen: today's cups against the daily goal, a button to log a cup and the week's insight. */
class WaterActivity : BaseActivity<WaterViewModel, ActivityWaterBinding>() {

    /** Where the screen was opened from. */
    enum class WaterMode { TOOLBAR, PUSH, RECORD, HOME }

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbarTitle.text = getString(R.string.blood_pressure_Water7)
        binding.backIcon.setThrottledClickListener { finish() }
        binding.drinkingButton.setThrottledClickListener { viewModel.drink() }
        binding.setIcon.setThrottledClickListener { startActivity(Intent(this, WaterSetActivity::class.java)) }
    }

    override fun observeData() {
        viewModel.cupsData.observe(this) { cups ->
            binding.cupsText.text = "$cups/${SettingsStore.cupsPerDay}"
            binding.totalWaterText.text = "${cups * SettingsStore.cupSizeMl}"
        }
        viewModel.insightData.observe(this) { week ->
            val cups = week.map { it.cups }
            binding.insightLayout.averageCups.text = "${if (cups.isEmpty()) 0 else cups.sum() / cups.size}"
            binding.insightLayout.highestCups.text = "${cups.maxOrNull() ?: 0}"
            binding.insightLayout.lowestCups.text = "${cups.minOrNull() ?: 0}"
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.load()
    }

    companion object {
        fun start(context: Context, mode: WaterMode) {
            context.startActivity(Intent(context, WaterActivity::class.java).putExtra("mode", mode.name))
        }

        fun startWaterAct(context: Context, mode: WaterMode) = start(context, mode)
    }
}
