package com.minolix.hp.ui.activity

import android.os.Build
import android.view.View
import app.ads.AdManager
import androidx.appcompat.widget.b_2
import callback.InitCallback
import com.ads.base.model.ShowType
import com.minolix.hp.databinding.ActivitySplashBinding
import app.util.ConfigListener
import kotlin.Pair
import kotlin.jvm.functions.Function1
import app.ui.PressureLog
import messages.StringDecoder
import notification.NotificationHelper
import packageinfo.PackageUtils
import prefs.PrefsHelper
import app.settings.SettingsStore
import app.splash.SplashProgressCallback

/**
 * SplashSecondBaseActivity 回调：显示内容后按通知权限与配置决定是否先弹通知引导。
 */
class SplashFlowController(private val activity: SplashSecondBaseActivity) : ConfigListener {
    override fun setCallback(callback: Function1<Pair<String, String>, Unit>) {
        PackageUtils.fetchInfo(activity, InitCallback(callback))
    }

    override fun setEnabled(enabled: Boolean) {
        with(activity.getBinding() as ActivitySplashBinding) {
            splashContent.visibility = View.VISIBLE
        }
        PressureLog.logDebugWithTag(
            """${StringDecoder.decode("", "")}$enabled""",
            activity.logTag
        )
        val next = b_2(activity, 14)
        if (!NotificationHelper.areNotificationsAllowed(activity) && SettingsStore.adEnabled) {
            AdManager.showFullAd(activity, ShowType.Mix)
            if (Build.VERSION.SDK_INT >= 33) {
                if (!PrefsHelper.getBoolean(
                        StringDecoder.decode(
                            "",
                            ""
                        ), false
                    )
                ) {
                    NotificationHelper.promptEnableNotifications(activity, SplashProgressCallback(next, activity))
                    return
                }
            }
            next.run()
            return
        }
        next.run()
    }
}
