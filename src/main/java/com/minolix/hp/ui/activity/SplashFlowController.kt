/*
 * Runs the splash flow once config arrives. setEnabled reveals the splash content and continues to
 * startFlow. When notifications are off and ads are on, it first shows a full ad and, on Android
 * 13 or newer, may hand the continuation to a notification prompt.
 */
package com.minolix.hp.ui.activity

import android.os.Build
import android.view.View
import app.ads.AdManager
import app.callback.InitCallback
import com.ads.base.model.ShowType
import com.minolix.hp.databinding.ActivitySplashBinding
import app.util.ConfigListener
import kotlin.Pair
import app.ui.logDebugWithTag
import messages.StringDecoder
import notification.NotificationHelper
import app.system.PackageUtils
import prefs.PrefsHelper
import app.settings.SettingsStore
import app.splash.SplashProgressCallback

/**
 * SplashSecondBaseActivity 回调：显示内容后按通知权限与配置决定是否先弹通知引导。
 */
class SplashFlowController(private val activity: SplashSecondBaseActivity) : ConfigListener {
    override fun setCallback(callback: (Pair<String, String>) -> Unit) {
        PackageUtils.fetchInfo(activity, InitCallback(callback))
    }

    override fun setEnabled(enabled: Boolean) {
        with(activity.binding) {
            splashContent.visibility = View.VISIBLE
        }
        ("""${StringDecoder.decode("", "")}$enabled""").logDebugWithTag(activity.logTag)
        // Wrapping startFlow in a Runnable lets the same continuation run at once or be passed to
        // the prompt's callback.
        val next = Runnable { activity.startFlow() }
        if (!NotificationHelper.areNotificationsAllowed(activity) && SettingsStore.adEnabled) {
            AdManager.showFullAd(activity, ShowType.Mix)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The prompt is shown only while this stored flag is false, which is its default;
                // otherwise the flow continues at once.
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
