package com.minolix.hp.ui.activity.medication

import ads.listener.AdListenerAdapter
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.appsky.minolix.healthtracker.R
import com.blankj.utilcode.util.ToastUtils

class SaveAdCallback(
    private val activity: CreateTreatmentActivity,
) : AdListenerAdapter() {

    override fun onError(
        platform: Platform,
        type: ShowType,
        code: Int,
        message: String,
    ) {
        androidx.appcompat.widget.a_2.k(
            "ydH/0qVlVbk=\n",
            "ub2epsMKJ9Q=\n",
            platform,
            "J+3pMK0JsGo=\n",
            "VIWGR/lwwA8=\n",
            type,
            "hBQ0y69gDA==\n",
            "6XFHuM4HaSY=\n",
            message,
        )
        super.onError(platform, type, code, message)
        ToastUtils.d(R.string.blood_pressure_Toast2)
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
        ToastUtils.d(R.string.blood_pressure_Toast2)
        activity.finish()
        TreatmentListActivity.start(
            activity,
            TreatmentListActivity.Companion.ReminderKind.SAVED,
        )
    }
}
