package com.minolix.hp.ui.activity.sleep

import app.analytics.AnalyticsManager
import android.os.Bundle
import messages.StringDecoder
import com.facebook.internal.g0_2
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.databinding.ActivitySleepTipBinding
import com.minolix.hp.ui.base.BaseActivity
import indicator.ProgressIndicator
import listener.ActivityActionListener
import listener.ActivityClickListener
import statusbar.TopViewHelper

class SleepTipActivity : BaseActivity<BaseViewModel, ActivitySleepTipBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        val barLl = binding.llBar
        TopViewHelper.addStatusBarPadding(
            barLl, 0
        )
        ProgressIndicator.show(this, false)
        TopViewHelper.setupStatusBar(this)
        val event = StringDecoder.decode("", "")
        AnalyticsManager.logEventTracked(event, false)
        binding.ivBack.setOnClickListener(ActivityClickListener(this, 1))
        binding.btnStart.setOnClickListener(g0_2(this, 5))
        binding.tvNever.setOnClickListener(ActivityActionListener(this, 2))
    }
}
