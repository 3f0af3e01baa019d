package com.minolix.hp.ui.fragment.home

import ads.listener.AdListenerAdapter
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.appsky.minolix.healthtracker.R
import com.blankj.utilcode.util.ToastUtils

internal class RewardAdToastCallback : AdListenerAdapter() {
    override fun onError(platform: Platform, showType: ShowType, adId: Int, error: String) {
        androidx.appcompat.widget.a_2.k(
            "b27nEAro/ek=\n",
            "HwKGZGyHj4Q=\n",
            platform,
            "qpxsadzXQE8=\n",
            "2fQDHoiuMCo=\n",
            showType,
            "D48Eei2ZIQ==\n",
            "Yup3CUz+RHg=\n",
            error
        )
        super.onError(platform, showType, adId, error)
        ToastUtils.b(R.string.RewardAD_Toast)
    }
}
