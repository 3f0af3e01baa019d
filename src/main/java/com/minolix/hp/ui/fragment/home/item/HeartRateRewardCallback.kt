package com.minolix.hp.ui.fragment.home.item

import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.appsky.minolix.healthtracker.R
import com.blankj.utilcode.util.ToastUtils
import app.settings.SettingsStore
import ads.listener.AdListenerAdapter

class HeartRateRewardCallback(val fragment: ItemHeartRateChartFragment) :
    AdListenerAdapter() {

    override fun onError(platform: Platform, type: ShowType, code: Int, message: String) {
        super.onError(platform, type, code, message)
        ToastUtils.b(R.string.RewardAD_Toast)
    }

    override fun onProgress(elapsed: Long, progress: Double) {
        SettingsStore.markPolicyAccepted()
        fragment.refreshChart()
    }

}
