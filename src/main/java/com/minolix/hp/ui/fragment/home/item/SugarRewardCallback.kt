/*
 * Handles the rewarded ad started from the sugar card's mask. Failures and the no-ad case show a
 * short toast. A verified reward sets guideShown and reloads the chart.
 */
package com.minolix.hp.ui.fragment.home.item

import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.appsky.minolix.healthtracker.R
import com.blankj.utilcode.util.ToastUtils
import app.settings.SettingsStore
import ads.listener.AdRewardAdapter

class SugarRewardCallback(val fragment: ItemSugarChartFragment): AdRewardAdapter() {

    override fun onError(platform: Platform, type: ShowType?, code: Int, message: String) {
        super.onError(platform, type, code, message)
        ToastUtils.showShort(R.string.RewardAD_Toast)
    }

    // 没有可展示的激励广告
    override fun onStart() {
        ToastUtils.showShort(R.string.RewardAD_Toast)
    }

    override fun onVerified(success: Boolean, quantity: Double) {
        // ItemSugarChartFragment hides its mask when guideShown is set, so setting it first lets
        // the reload draw the chart uncovered.
        SettingsStore.markGuideShown()
        fragment.refreshChart()
    }

}
