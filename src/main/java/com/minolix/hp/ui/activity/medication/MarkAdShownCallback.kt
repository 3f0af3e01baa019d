package com.minolix.hp.ui.activity.medication

import ads.listener.AdListenerAdapter
import com.ads.base.model.Platform
import com.ads.base.model.ShowType

class MarkAdShownCallback(
    private val activity: DevelopingActivity,
) : AdListenerAdapter() {

    override fun onRevenue(
        platform: Platform,
        type: ShowType?,
        revenue: Double,
    ) {
        super.onRevenue(platform, type, revenue)
        activity.adShown = true
    }
}
