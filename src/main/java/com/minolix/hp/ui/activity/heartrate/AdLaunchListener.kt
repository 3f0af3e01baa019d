/*
 * Ad callback that opens the held intent from the given activity: after an error it starts the
 * intent at once, and on progress it does so only while the activity is neither finishing nor
 * destroyed.
 */
package com.minolix.hp.ui.activity.heartrate

import ads.listener.AdListenerAdapter
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.debug
import com.ads.base.model.Platform
import com.ads.base.model.ShowType

/**
 * 广告回调, 出错时直接跳转, 其余回调在页面仍有效时跳转
 */
class AdLaunchListener(
    private val activity: AppCompatActivity,
    private val intent: Intent
) : AdListenerAdapter() {

    /**
     * Logs platform, type and message, then navigates, so a failed ad still leads on to the next
     * screen.
     */
    override fun onError(platform: Platform, type: ShowType, code: Int, message: String) {
        "$platform $type $message".debug()
        // 广告展示异常, 直接跳转
        activity.startActivity(intent)
    }

    override fun onProgress(time: Long, progress: Double) {
        // 页面仍有效时跳转
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            activity.startActivity(intent)
        }
    }
}
