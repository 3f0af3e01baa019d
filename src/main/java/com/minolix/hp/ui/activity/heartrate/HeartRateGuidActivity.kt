/*
 * Guide screen shown before a heart-rate measurement. initView chooses between a toolbar title and
 * a top view based on an intent flag, then wires the start button. Depending on a second flag, the
 * button either shows an interstitial whose GuidNavigationCallback opens MainActivity with this
 * screen's extras, or checks a runtime permission and shows an AlertBuilder dialog whose
 * AdSourceMapper receives the grant result.
 */
package com.minolix.hp.ui.activity.heartrate

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.ads.AdManager
import app.analytics.AnalyticsManager
import app.ui.binding.setThrottledClickListener
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.databinding.ActivityHeartRateGuidBinding
import com.minolix.hp.ui.activity.main.MainActivity
import com.minolix.hp.ui.base.ToolbarActivity
import com.minolix.hp.ui.viewmodel.PressureViewModel
import messages.AlertBuilder
import messages.StringDecoder
import heartrate.GuidNavigationCallback

class HeartRateGuidActivity : ToolbarActivity<PressureViewModel, ActivityHeartRateGuidBinding>() {

    companion object {
        val EXTRA_SHOW_TITLE = StringDecoder.decode("", "")
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Defaults to true, so a caller that omits the extra gets the toolbar title and no top
        // view.
        if (intent.getBooleanExtra(EXTRA_SHOW_TITLE, true)) {
            // 设置标题
            setToolbarTitle(getString(R.string.blood_pressure_How))
            // 隐藏顶部视图
            binding.topView.visibility = View.GONE
        } else {
            // 显示顶部视图
            binding.topView.visibility = View.VISIBLE
            // 隐藏标题
            toolbarBinding.tvTitle.visibility = View.GONE
        }
        AnalyticsManager.logEventTracked(StringDecoder.decode("", ""), false)

        // 开始检测按钮
        binding.tvStart.setThrottledClickListener {
            // 无需检查权限时经由广告回调跳转主页
            if (!intent.getBooleanExtra(StringDecoder.decode("", ""), true)) {
                val mainIntent = Intent()
                mainIntent.setClass(this, MainActivity::class.java)
                // Copies all incoming extras, so MainActivity receives the same flags this screen
                // was given.
                mainIntent.putExtras(intent)
                AdManager.showInterWithListener(
                    this,
                    StringDecoder.decode("", ""),
                    GuidNavigationCallback(this, mainIntent)
                )
                // Returns early so the permission dialog is not shown on this path.
                return@setThrottledClickListener
            }

            // 检查权限
            val permission = StringDecoder.decode("", "")
            // Computed before the dialog so AdSourceMapper can branch on it; the event below is
            // logged only when permission is not yet granted.
            val isGranted = (ContextCompat.checkSelfPermission(this, permission)
                    == PackageManager.PERMISSION_GRANTED)

            if (!isGranted) {
                AnalyticsManager.logDirectEvent(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") to StringDecoder.decode(
                        "",
                        ""
                    )
                )
            }
            val alertBuilder = AlertBuilder(this)
            alertBuilder.setMessage(StringDecoder.decode("", ""))
            alertBuilder.show(AdSourceMapper(isGranted, this))
        }
    }
}
