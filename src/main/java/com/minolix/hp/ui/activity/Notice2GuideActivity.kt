package com.minolix.hp.ui.activity

import analytics.EventLogger
import android.content.Intent
import android.os.Bundle
import android.view.View
import click.ClickUtils
import com.android.billingclient.api.f0_2
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.databinding.ActivityNoticeGuide2Binding
import com.minolix.hp.service.LiveServiceNormal
import com.minolix.hp.ui.base.BaseActivity
import guide.GuideManager
import health.HealthTracker
import permission.PermissionHelper
import prefs.AppPrefs
import reminder.ReminderManager
import stats.StatsReporter
import systembar.WindowHelper

class Notice2GuideActivity : BaseActivity<BaseViewModel, ActivityNoticeGuide2Binding>() {

    companion object {
        const val defaultFlag = 0
    }

    override fun initView(savedInstanceState: Bundle?) {
        WindowHelper.setDecorFitsSystemWindows(this.window, false)

        HealthTracker.initialize()
        EventLogger.logEvent(f0_2.a("", ""), false)
        AppPrefs.markGuideShown()

        val binding = getBinding()
        applyStatusBar(isDarkMode(), getBinding().rootLayout)

        binding.skipImage.alpha = 0f
        binding.skipImage.animate().setDuration(2000).alpha(1f)
        ClickUtils.setOnClick(binding.nextText) {
            EventLogger.logEvent(f0_2.a("", ""), false)
            PermissionHelper.request(
                this,
                NoticeRequestCallback(this),
                NoticeRequestFallback.INSTANCE
            )
        }

        ClickUtils.setOnClick(binding.skipImage) {
            EventLogger.logEvent(f0_2.a("", ""), false)
            navigateNext()
        }
        ClickUtils.setOnClick(binding.setLayout, PerformClickHandler(binding))
    }

    fun resetData() {
        EventLogger.logEvent(f0_2.a("", ""), false)
        LiveServiceNormal.Companion.start()
        ReminderManager.instance.refresh()
        AppPrefs.setStartTime(0)
        AppPrefs.setEndTime(0)
        navigateNext()
    }

    fun navigateNext() {
        val intent = Intent().apply {
            this.setClass(
                this@Notice2GuideActivity,
                if (AppPrefs.onboardingTime == 0L) {
                    StatsReporter.report(f0_2.a("", ""))
                    GenderSelectActivity::class.java
                } else {
                    SplashActivity::class.java
                },
            )
        }
        intent.putExtras(this@Notice2GuideActivity.intent)
        startActivity(intent)
        finish()
    }

    override fun onResume() {
        super.onResume()
        if (PermissionHelper.isGranted(this)) {
            resetData()
            GuideManager.sync()
        }
        AppPrefs.setLastResumeTime(0)
    }

    override fun canSwipeBack(): Boolean = false
    class PerformClickHandler(
        private val binding: ActivityNoticeGuide2Binding
    ) : (View) -> Unit {
        override fun invoke(view: View) {
            binding.nextText.performClick()
        }
    }
}
