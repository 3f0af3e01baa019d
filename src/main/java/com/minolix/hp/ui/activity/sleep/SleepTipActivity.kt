/*
 * Tip screen that sets up its top bar through TopViewHelper, logs an analytics event on open and
 * closes on any of three buttons.
 */
package com.minolix.hp.ui.activity.sleep

import app.analytics.AnalyticsManager
import android.os.Bundle
import messages.StringDecoder
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.databinding.ActivitySleepTipBinding
import com.minolix.hp.ui.base.BaseActivity
import indicator.ProgressIndicator
import statusbar.TopViewHelper

class SleepTipActivity : BaseActivity<BaseViewModel, ActivitySleepTipBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        val barLl = binding.llBar
        TopViewHelper.applyTopBarMargin(
            barLl, 0
        )
        ProgressIndicator.setLightMode(this, false)
        TopViewHelper.setupTopBar(this)
        val event = StringDecoder.decode("", "")
        AnalyticsManager.logEventTracked(event, false)
        // Back closes without a result. Start and never both return RESULT_OK, so the caller
        // cannot tell them apart.
        binding.ivBack.setOnClickListener { finish() }
        binding.btnStart.setOnClickListener { setResult(RESULT_OK); finish() }
        binding.tvNever.setOnClickListener { setResult(RESULT_OK); finish() }
    }
}
