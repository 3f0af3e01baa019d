package com.minolix.hp.ui.activity.breath

import android.content.Context
import android.content.Intent
import android.os.Bundle
import audio.SoundSource
import com.android.billingclient.api.f0_2
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.databinding.ActivityBreatheOverBinding
import com.minolix.hp.player.PlayerManager
import com.minolix.hp.ui.activity.heartrate.HeartRateActivity
import com.minolix.hp.ui.base.BaseActivity
import common.onClick
import settings.SoundSettings
import statusbar.StatusBarHelper
import systembar.SystemBarStyle

class BreatheOverActivity : BaseActivity<BaseViewModel, ActivityBreatheOverBinding>() {

    companion object {
        fun start(context: Context, autoPlay: Boolean) {
            Intent(context, BreatheOverActivity::class.java).apply {
                putExtra(f0_2.a("", ""), autoPlay)
            }.run(context::startActivity)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        SystemBarStyle.setLight(this, false)
        StatusBarHelper.setup(this)
        StatusBarHelper.applyTopInset(binding.ivClose, 0)
        val autoPlay = intent.getBooleanExtra(f0_2.a("", ""), false)
        if (SoundSettings.enabled) {
            // Music starts only after the finish sound has played
            player.value.with(SoundSource.of(SoundSettings.Sound.BREATHE_OVER.resId)) {
                if (autoPlay) {
                    PlayerManager.Music.play()
                }
            }
        } else if (autoPlay) {
            PlayerManager.Music.play()
        }
        binding.ivClose.onClick {
            finish()
        }
        binding.tvDone.onClick {
            finish()
        }
        binding.clHeartRate.onClick {
            HeartRateActivity.Companion.start(this, HeartRateActivity.Source.BREATHE)
            finish()
        }
    }

    override fun onDestroy() {
        binding.firstAnimView.stopAnimation()
        binding.secondAnimView.stopAnimation()
        player.value.player.release()
        super.onDestroy()
    }

    private val player = lazy(PlayerFactory)
}
