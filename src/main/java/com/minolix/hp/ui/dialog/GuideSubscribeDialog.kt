/*
 * Each time its view is set up, this dialog stamps the current time into the settings store and
 * MMKV, logs an analytics event and clears the app's splash flag. It then offers close and
 * subscribe buttons.
 */
package com.minolix.hp.ui.dialog

import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsManager
import app.settings.SettingsStore
import app.ui.binding.setThrottledClickListener
import com.frame.mvvm.base.fragment.BaseVbDialogFragment
import com.minolix.hp.PressureApp
import com.minolix.hp.databinding.DialogGuideSubscribeBinding
import com.minolix.hp.ui.activity.subscribe.SubscribeActivity
import com.tencent.mmkv.MMKV
import prefs.PrefsHelper
import time.Clock
import messages.StringDecoder

class GuideSubscribeDialog : BaseVbDialogFragment<DialogGuideSubscribeBinding>() {

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val lastTime = Clock.now()
        SettingsStore.lastUpdateTime = lastTime

        // 持久化本次显示时间
        val key = StringDecoder.decode("", "")
        try {
            // Falls back to the default MMKV instance when the helper has none; any failure is
            // only printed, so the dialog still opens.
            val mmkv = PrefsHelper.mmkv ?: MMKV.defaultMMKV()
            mmkv.encode(key, lastTime)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)

        PressureApp.isShowSplash = false

        binding?.apply {
            closeView.setThrottledClickListener {
                dismiss()
            }
            subscribeView.setThrottledClickListener {
                // Opens the subscription screen tagged with the GUIDE entry, logs a second event,
                // then closes.
                SubscribeActivity.Launcher.start(requireContext(), SubscribeActivity.Launcher.Entry.GUIDE)
                AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)
                dismiss()
            }
        }

    }

}
