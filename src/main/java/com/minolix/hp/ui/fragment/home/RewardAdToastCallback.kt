/*
 * On any ad error, logs the platform, show type and error text, keeps the base error handling,
 * then shows the reward-ad toast.
 */
package com.minolix.hp.ui.fragment.home

import ads.listener.AdListenerAdapter
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.appsky.minolix.healthtracker.R
import com.blankj.utilcode.util.ToastUtils
import app.ui.binding.debug

internal class RewardAdToastCallback : AdListenerAdapter() {
    override fun onError(platform: Platform, showType: ShowType, adId: Int, error: String) {
        "$platform $showType $error".debug()
        super.onError(platform, showType, adId, error)
        ToastUtils.showShort(R.string.RewardAD_Toast)
    }
}
