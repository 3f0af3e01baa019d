/*
 * Guides the user to turn on notifications during onboarding, then moves on to the main screen or
 * to gender selection. initView sets up an immersive full-screen layout, clears the guide flag and
 * wires the open and cancel buttons. onResume checks the permission each time the screen returns.
 * Coming back from system settings with notifications allowed starts the live service and moves on
 * by itself, while cancel moves on without starting it.
 */
package com.minolix.hp.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.ads.AdManager
import app.analytics.AnalyticsManager
import app.settings.SettingsStore
import app.ui.binding.setThrottledClickListener
import statusbar.TopViewHelper
import progress.ProgressController
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.databinding.ActivityPcNoticeGuideBinding
import com.minolix.hp.service.LiveServiceNormal
import com.minolix.hp.ui.activity.main.MainActivity
import com.minolix.hp.ui.base.BaseActivity
import messages.StringDecoder
import notification.NotificationHelper

class PCNoticeGuideActivity : BaseActivity<BaseViewModel, ActivityPcNoticeGuideBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        TopViewHelper.setupTopBar(this)
        // Hide the navigation bar until the user swipes it back in
        val decorView = window.decorView
        decorView.systemUiVisibility =
            decorView.systemUiVisibility or (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        window.navigationBarColor = Color.TRANSPARENT
        actionBar?.hide()
        AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
        // Cleared as soon as the screen opens, before either button is used.
        SettingsStore.showNoticeGuide = false
        applyInsets(true, binding.root)
        binding.ivOpen.setThrottledClickListener {
            AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
            // Sends the user to system notification settings. The result is picked up in onResume,
            // not in the empty callback.
            NotificationHelper.openNotificationSettings(this, {})
        }
        binding.ivCancel.setThrottledClickListener {
            AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
            navigateNext()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so if the permission is already granted the
        // screen moves on at once.
        if (NotificationHelper.areNotificationsAllowed(this)) {
            AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
            LiveServiceNormal.start()
            ProgressController.dismiss()
            navigateNext()
        }
        // Reset on every resume, whether or not the permission was granted.
        SettingsStore.lastBackgroundTime = 0L
    }

    /**
     * The launch extras are forwarded to whichever screen comes next, and finish removes this
     * guide from the back stack.
     */
    fun navigateNext() {
        Intent().apply {
            if (!SettingsStore.showGenderSelect) {
                setClass(this@PCNoticeGuideActivity, MainActivity::class.java)
            } else {
                // An ad placement is marked pending only on the way to gender selection.
                AdManager.markPending(StringDecoder.decode("", ""))
                setClass(this@PCNoticeGuideActivity, GenderSelectActivity::class.java)
            }
            putExtras(this@PCNoticeGuideActivity.intent)
            startActivity(this)
        }
        finish()
    }
}
