/*
 * Handles reward-ad events for the pressure screen: a toast when the ad starts, and on
 * verification the chart group is hidden, the welcome flag is stored and the chart is refreshed.
 */
package com.minolix.hp.ui.fragment.home

import ads.listener.AdRewardAdapter
import android.view.View
import com.appsky.minolix.healthtracker.R
import com.blankj.utilcode.util.ToastUtils
import app.settings.SettingsStore

// Handles reward ad events and updates the UI accordingly
internal class PressureAdCallback constructor(private val fragment: PressureFragment) :
    AdRewardAdapter() {
    override fun onVerified(isVerified: Boolean, coinAmount: Double) {
        val binding = fragment.barChartBinding
        // Runs whether or not the reward was verified, since the flag passed in is not checked.
        binding.chartGroup.visibility = View.GONE

        SettingsStore.markWelcomeShown()
        fragment.refreshChart()
    }

    override fun onStart() {
        ToastUtils.showShort(R.string.RewardAD_Toast)
    }
}
