package com.minolix.hp.ui.activity.medication

import app.ads.AdManager
import messages.StringDecoder
fun showSaveAd(activity: CreateTreatmentActivity) {
    AdManager.showInterstitial(
        activity = activity,
        tag = StringDecoder.decode("", ""),
        callback = SaveAdCallback(activity),
    )
}
