package com.minolix.hp.ui.activity.medication

import ads.listener.AdListenerAdapter
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.appsky.minolix.healthtracker.R
import com.blankj.utilcode.util.ToastUtils
import app.ui.logDebug
import messages.StringDecoder

class SaveAdCallback(
    private val activity: CreateTreatmentActivity,
) : AdListenerAdapter() {

    override fun onError(
        platform: Platform,
        type: ShowType,
        code: Int,
        message: String,
    ) {
        (StringDecoder.decode("ydH/0qVlVbk=\n", "ub2epsMKJ9Q=\n") + platform +
            StringDecoder.decode("J+3pMK0JsGo=\n", "VIWGR/lwwA8=\n") + type +
            StringDecoder.decode("hBQ0y69gDA==\n", "6XFHuM4HaSY=\n") + message).logDebug()
        super.onError(platform, type, code, message)
        ToastUtils.showShort(R.string.blood_pressure_Toast2)
        activity.finish()
        TreatmentListActivity.start(
            activity,
            TreatmentListActivity.Companion.ReminderKind.SAVED,
        )
    }

    override fun onProgress(
        timeMillis: Long,
        percent: Double,
    ) {
        ToastUtils.showShort(R.string.blood_pressure_Toast2)
        activity.finish()
        TreatmentListActivity.start(
            activity,
            TreatmentListActivity.Companion.ReminderKind.SAVED,
        )
    }
}
