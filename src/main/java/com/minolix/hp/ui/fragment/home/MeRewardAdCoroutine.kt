package com.minolix.hp.ui.fragment.home

import ads.listener.AdListenerAdapter
import app.ads.AdManager
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.appsky.minolix.healthtracker.R
import com.blankj.utilcode.util.ToastUtils
import com.minolix.hp.ui.viewmodel.SettingsViewModel
import messages.StringDecoder

// Checks the selected item has data, then shows a reward ad before exporting it
internal class MeRewardAdCoroutine(
    private val fragment: MeFragment,
    private val settingsItems: Array<SettingsViewModel.Item>,
    private val selectedIndex: Int
) {
    suspend fun execute() {
        val currentSettings = fragment.settingsViewModel()
        val itemToCheck = settingsItems[selectedIndex]
        if (currentSettings.checkItem(itemToCheck)) {
            AdManager.showRewardAd(
                fragment.hostActivity(), StringDecoder.decode("", ""), RewardAdCallback(
                    fragment, settingsItems, selectedIndex
                )
            )
        } else {
            ToastUtils.b(R.string.blood_pressure_NoData)
        }
    }

    // Once the reward ad ends or fails, shows the export loading dialog and exports the selected item
    class RewardAdCallback constructor(
        private val fragment: MeFragment,
        private val settingsItems: Array<SettingsViewModel.Item>,
        private val selectedIndex: Int
    ) : AdListenerAdapter() {
        override fun onError(
            platform: Platform, showType: ShowType, adId: Int, error: String
        ) {
            androidx.appcompat.widget.a_2.k(
                "",
                "",
                platform,
                "",
                "",
                showType,
                "",
                "",
                error
            )
            fragment.getExportLoadingDialog().show(fragment.parentFragmentManager)
            fragment.settingsViewModel().exportData(settingsItems[selectedIndex])
        }

        override fun onProgress(currentProgress: Long, maxProgress: Double) {
            fragment.getExportLoadingDialog().show(fragment.parentFragmentManager)
            fragment.settingsViewModel().exportData(
                settingsItems[selectedIndex]
            )
        }
    }
}
