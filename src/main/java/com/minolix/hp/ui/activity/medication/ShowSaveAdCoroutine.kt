package com.minolix.hp.ui.activity.medication

import app.ads.AdManager
import messages.StringDecoder
fun showSaveAd(activity: CreateTreatmentActivity) {
    AdManager.showInterWithListener(activity, StringDecoder.decode("", ""), SaveAdCallback(activity))
}
