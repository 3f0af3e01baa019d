package com.minolix.hp.ui.activity.quiz

import adlistener.AdShowListener

import com.ads.base.model.Platform
import com.ads.base.model.ShowType

class ActionCallback(
    private val close: () -> Unit,
) : AdShowListener() {
    override fun onAdClosed(
        tag: Long,
        neededPrice: Double,
    ) {
        try {
            close.invoke()
        } catch (e: Exception) {
        }
    }

    override fun onAdShowFailed(
        adPlatform: Platform,
        adType: ShowType,
        errorCode: Int,
        errorMessage: String,
    ) {
        androidx.core.app.c_2.g(
            "/OHH4qOYbME=\n", "jI2mlsX3Hqw=\n", adPlatform, "nNpupXe6M0Q=\n", "77IB0iPDQyE=\n", adType,
            "vSvgCPZXcw==\n", "0E6Te5cwFpw=\n", errorMessage
        )
        super.onAdShowFailed(adPlatform, adType, errorCode, errorMessage)
        close.invoke()
    }
}
