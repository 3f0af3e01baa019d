/*
 * Shows a guide screen that asks the user to allow notifications, then moves on to either gender
 * selection or the splash screen. The next button and the set area open the system notification
 * settings, and the skip button moves on without them. onResume checks the permission every time
 * the screen returns, so coming back from settings with notifications allowed starts the live
 * service, refreshes push state and leaves the screen. navigateNext passes the incoming extras on
 * to the next activity and finishes this one.
 */
package com.minolix.hp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowCompat
import app.analytics.AnalyticsManager
import app.settings.SettingsStore
import app.ui.binding.setThrottledClickListener
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.databinding.ActivityNoticeGuide2Binding
import com.minolix.hp.service.LiveServiceNormal
import com.minolix.hp.ui.base.BaseActivity
import indicator.ProgressIndicator
import messages.StringDecoder
import notification.NotificationHelper
import notification.PushCenter

class Notice2GuideActivity : BaseActivity<BaseViewModel, ActivityNoticeGuide2Binding>() {

    companion object {
        const val defaultFlag = 0
    }

    override fun initView(savedInstanceState: Bundle?) {
        WindowCompat.setDecorFitsSystemWindows(this.window, false)

        AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
        // Cleared as soon as the screen sets up, before the user taps anything.
        SettingsStore.showNoticeGuide = false

        val binding = binding
        ProgressIndicator.setLightMode(this, !isDarkMode())
        applyInsets(true, binding.root)

        // Skip starts fully transparent and fades in over 2000 ms, while next can be tapped at
        // once.
        binding.tvSkip.alpha = 0f
        binding.tvSkip.animate().setDuration(2000).alpha(1f)
        binding.tvNext.setThrottledClickListener {
            AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
            NotificationHelper.openNotificationSettings(
                this,
                NoticeGuideFinishAction(this),
                {}
            )
        }

        binding.tvSkip.setThrottledClickListener {
            AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
            navigateNext()
        }
        // A tap on the set area goes through tvNext's listener, so it logs and opens settings the
        // same way.
        binding.flSet.setThrottledClickListener(PerformClickHandler(binding))
    }

    /**
     * Runs once notifications are allowed: starts the live service, refreshes push state without
     * either flag, then leaves the screen.
     */
    fun resetData() {
        AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
        LiveServiceNormal.Companion.start()
        PushCenter.refresh(this, false, false)
        navigateNext()
    }

    fun navigateNext() {
        // The target is chosen each time this runs, from the current showGenderSelect setting;
        // only the gender branch logs an event.
        val intent = Intent().apply {
            this.setClass(
                this@Notice2GuideActivity,
                if (SettingsStore.showGenderSelect) {
                    AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
                    GenderSelectActivity::class.java
                } else {
                    SplashActivity::class.java
                },
            )
        }
        // Copies the extras of the intent that opened this screen, so whatever was passed in
        // reaches the next screen.
        intent.putExtras(this@Notice2GuideActivity.intent)
        startActivity(intent)
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Covers both the first resume and the return from the settings screen.
        if (NotificationHelper.areNotificationsAllowed(this)) {
            resetData()
        }
        // Reset on every resume, whether or not notifications are allowed.
        SettingsStore.lastBackgroundTime = 0L
    }

    fun canSwipeBack(): Boolean = false
    class PerformClickHandler(
        private val binding: ActivityNoticeGuide2Binding
    ) : (View) -> Unit {
        override fun invoke(view: View) {
            binding.tvNext.performClick()
        }
    }
}
