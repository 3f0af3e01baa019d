package com.minolix.hp.ui.activity.medication

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.ads.AdManager
import app.settings.SettingsStore
import messages.StringDecoder
import app.ui.HeaderClickListener
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.appsky.minolix.healthtracker.R
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.databinding.ActivityDevelopingBinding
import com.minolix.hp.ui.base.ToolbarActivity
import ads.listener.AdListenerAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DevelopingActivity : ToolbarActivity<BaseViewModel, ActivityDevelopingBinding>() {

    companion object {
        val EXTRA_SOURCE = StringDecoder.decode("", "")

        fun start(
            context: Context,
            source: String,
        ) {
            val intent = Intent(context, DevelopingActivity::class.java)
            intent.putExtra(StringDecoder.decode("", ""), source)
            context.startActivity(intent)
        }
    }

    var adShown = false

    override fun initView(savedInstanceState: Bundle?) {
        val source = intent.getStringExtra(EXTRA_SOURCE).orEmpty()
        setToolbarTitle(source)
        with(binding) {
            developingBtn.isVisible = SettingsStore.pushEnabled
            if (!SettingsStore.pushEnabled) {
                developingText.text = getString(R.string.blood_pressure_staytunedcontent1)
            }
            developingBtn.setOnClickListener(HeaderClickListener(this@DevelopingActivity, source, 2))
        }
        lifecycleScope.launch(Dispatchers.IO) {
            insertSleepWakeRecords()
        }
    }

    override fun onBackPressed() {
        val callback = object : AdListenerAdapter() {
            override fun onError(
                platform: Platform,
                type: ShowType,
                code: Int,
                message: String,
            ) {
                super.onError(platform, type, code, message)
                finish()
            }

            override fun onProgress(
                timeMillis: Long,
                percent: Double,
            ) {
                finish()
            }
        }
        if (adShown) {
            super.onBackPressed()
        } else if (getString(R.string.blood_pressure_walk) == intent.getStringExtra(EXTRA_SOURCE)) {
            AdManager.showInterWithListener(
                activity = this@DevelopingActivity,
                placementVal = StringDecoder.decode("", ""),
                listener = callback,
            )
        } else {
            AdManager.showInterWithListener(
                activity = this@DevelopingActivity,
                placementVal = StringDecoder.decode("", ""),
                listener = callback,
            )
        }
    }
}
