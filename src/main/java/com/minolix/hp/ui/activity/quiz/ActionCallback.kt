package com.minolix.hp.ui.activity.quiz

import ads.listener.AdListenerAdapter
import app.ui.binding.logDebug
import messages.StringDecoder

import com.ads.base.model.Platform
import com.ads.base.model.ShowType

class ActionCallback(
    private val close: () -> Unit,
) : AdListenerAdapter() {
    override fun onProgress(
        timeMs: Long,
        progress: Double,
    ) {
        try {
            close.invoke()
        } catch (e: Exception) {
        }
    }

    override fun onError(
        adPlatform: Platform,
        adType: ShowType,
        errorCode: Int,
        errorMessage: String,
    ) {
        (StringDecoder.decode("/OHH4qOYbME=\n", "jI2mlsX3Hqw=\n") + adPlatform + StringDecoder.decode("nNpupXe6M0Q=\n", "77IB0iPDQyE=\n") + adType +
            StringDecoder.decode("vSvgCPZXcw==\n", "0E6Te5cwFpw=\n") + errorMessage).logDebug("PressureLog")
        super.onError(adPlatform, adType, errorCode, errorMessage)
        close.invoke()
    }
}
