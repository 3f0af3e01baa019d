package com.minolix.hp.ui.fragment.home

import ads.listener.AdRewardAdapter
import app.ads.AdManager
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.appsky.minolix.healthtracker.R
import com.blankj.utilcode.util.ToastUtils
import app.ui.binding.debug
import com.minolix.hp.ui.viewmodel.SettingsViewModel
import messages.StringDecoder

// Checks the selected item has data, then shows a reward ad before exporting it
internal class MeRewardAdCoroutine(
    private val fragment: MeFragment,
    private val settingsItems: Array<SettingsViewModel.Item>,
    private val selectedIndex: Int
) {
    suspend fun execute() {
        val currentSettings = fragment.viewModel
        val itemToCheck = settingsItems[selectedIndex]
        if (currentSettings.checkItem(itemToCheck)) {
            AdManager.showRewardAd(
                fragment.hostActivity(), StringDecoder.decode("", ""), RewardAdCallback(
                    fragment, settingsItems, selectedIndex
                )
            )
        } else {
            ToastUtils.showShort(R.string.blood_pressure_NoData)
        }
    }

    // Once the reward ad ends or fails, shows the export loading dialog and exports the selected item
    class RewardAdCallback constructor(
        private val fragment: MeFragment,
        private val settingsItems: Array<SettingsViewModel.Item>,
        private val selectedIndex: Int
    ) : AdRewardAdapter() {
        // The ad ended without a reward (no fill): the export runs anyway.
        override fun onStart() {
            MeFragment.getExportLoadingDialog(fragment).showDialog(fragment.parentFragmentManager)
            fragment.viewModel.exportData(settingsItems[selectedIndex])
        }

        override fun onVerified(success: Boolean, quantity: Double) {
            MeFragment.getExportLoadingDialog(fragment).showDialog(fragment.parentFragmentManager)
            fragment.viewModel.exportData(
                settingsItems[selectedIndex]
            )
        }
    }
}
