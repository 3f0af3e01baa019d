/*
 * When the ad reports progress, stamps the pressure-alert clear with the current time, opens
 * MainActivity with the language screen's intent extras copied over, and finishes the language
 * screen.
 */
package com.minolix.hp.ui.activity

import ads.listener.AdListenerAdapter
import android.content.Intent
import com.minolix.hp.ui.activity.main.MainActivity
import app.settings.SettingsStore

/**
 * 广告回调：onProgress 跳 MainActivity
 */
class LangSelectNextListener(
    private val activity: LangSelectActivity
) : AdListenerAdapter() {
    override fun onProgress(value: Long, progress: Double) {
        val intent = Intent()
        SettingsStore.clearPressureAlert = System.currentTimeMillis()
        intent.setClass(activity, MainActivity::class.java)
        intent.putExtras(activity.intent)
        activity.startActivity(intent)
        activity.finish()
    }
}
