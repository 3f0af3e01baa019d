package com.minolix.hp.ui.activity.breath

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import breathe.BreatheConfig
import breathe.BreatheConfig.BreatheLevel
import breathe.BreatheConfig.BreatheMode
import breathe.BreatheConfig.BreathePhaseA
import breathe.BreatheConfig.BreathePhaseB
import breathe.BreatheConfig.BreatheSound
import com.android.billingclient.api.f0_2
import com.appsky.minolix.healthtracker.R
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.databinding.ActivityBreatheGoBinding
import com.minolix.hp.player.MusicPlayer
import com.minolix.hp.ui.base.BaseActivity
import com.minolix.hp.ui.dialog.CommonTipDialog
import display.WindowHelper
import immersive.ImmersiveBar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sound.BreathePlayer
import sound.SoundBank
import sound.SoundChannel
import utils.Logger
import utils.ViewClicks

class BreatheGoActivity : BaseActivity<BaseViewModel, ActivityBreatheGoBinding>() {
    private lateinit var mode: BreatheMode
    private lateinit var level: BreatheLevel
    private var isDialogShown = false
    private var isFinishPending = false

    private val playerLazy = lazy { BreathePlayer() }
    private val vibratorLazy = lazy { getSystemService(f0_2.a("", "")) as Vibrator }
    val player: BreathePlayer get() = playerLazy.value
    private var wasMusicPlaying = false

    companion object {
        @JvmField
        var modeExtraKey: String = f0_2.a("", "")

        @JvmField
        var levelExtraKey: String = f0_2.a("", "")
    }

    override fun initView(savedInstanceState: Bundle?) {
        WindowHelper.configure(this, false)
        ImmersiveBar.applyTo(this)
        ImmersiveBar.fitView(binding.ivBack, 0)
        mode = BreatheMode.values()[intent.getIntExtra(modeExtraKey, BreatheMode.MODE_A.ordinal)]
        level = BreatheLevel.values()[intent.getIntExtra(levelExtraKey, BreatheLevel.DEFAULT.ordinal)]

        val onBackPressedCallback = onBackPressedDispatcher.addCallback {
            CommonTipDialog.Builder(
                R.string.blood_pressure_Meditation_55,
                R.string.blood_pressure_Meditation_57, null
            ).also {
                it.isCancelable = false
                it.setNegativeButton(R.string.blood_pressure_Cancel) {
                    isDialogShown = false
                    if (isFinishPending) {
                        finish()
                    }
                }
                it.setPositiveButton(R.string.blood_pressure_Comfirm) {
                    isDialogShown = false
                    finish()
                }
            }.show(supportFragmentManager)
            isDialogShown = true
        }

        ViewClicks.onClick(binding.ivBack) { onBackPressedCallback.handleOnBackPressed() }
        ViewClicks.onClick(binding.tvEnd) { onBackPressedCallback.handleOnBackPressed() }
        Logger.log(f0_2.a("", ""), "PressureLog")

        lifecycleScope.launch {
            runStartCountdown()
            runBreathCycles()
            Logger.log(f0_2.a("", ""), "PressureLog")
            binding.lottieBreathe.cancelAnimation()
            if (!isDialogShown) {
                val intent = Intent(this@BreatheGoActivity, BreatheOverActivity::class.java).apply {
                    putExtra(f0_2.a("", ""), wasMusicPlaying)
                }
                startActivity(intent)
                finish()
            }
            // The exit dialog is open; the session ends once it is dismissed.
            if (isDialogShown) {
                isFinishPending = true
            }
        }

        val musicPlayer = MusicPlayer
        if (musicPlayer.isPlaying()) {
            wasMusicPlaying = true
            musicPlayer.pause()
        }
    }

    private suspend fun runStartCountdown() {
        Logger.log(f0_2.a("", ""), "PressureLog")
        if (BreatheConfig.isSoundEnabled) {
            player.play(SoundBank.fromId(BreatheSound.START.id), SoundChannel.DEFAULT)
        }
        for (i in 3 downTo 1) {
            binding.tvStartCount.text = i.toString()
            delay(1000L)
        }
        binding.groupStart.visibility = View.GONE
        Logger.log(f0_2.a("", ""), "PressureLog")
    }

    private suspend fun runBreathCycles() {
        Logger.log(f0_2.a("", ""), "PressureLog")
        binding.groupBreathe.visibility = View.VISIBLE
        if (mode == BreatheMode.MODE_A) {
            binding.lottieBreathe.setAnimation(f0_2.a("", ""))
        } else if (mode == BreatheMode.MODE_B) {
            binding.lottieBreathe.setAnimation(f0_2.a("", ""))
        }
        binding.lottieBreathe.playAnimation()
        // Each step holds its duration in seconds, its text resource and its sound id.
        val steps = mutableListOf<Triple<Int, Int, Int>>()
        if (mode == BreatheMode.MODE_A) {
            repeat(level.cyclesA) {
                for (phase in BreathePhaseA.values()) {
                    steps.add(Triple(phase.duration, phase.textRes, phase.sound.id))
                }
            }
        } else if (mode == BreatheMode.MODE_B) {
            repeat(level.cyclesB) {
                for (phase in BreathePhaseB.values()) {
                    steps.add(Triple(phase.duration, phase.textRes, phase.sound.id))
                }
            }
        }
        for (step in steps) {
            if (BreatheConfig.isVibrationEnabled) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibratorLazy.value.vibrate(VibrationEffect.createOneShot(200, 200))
                } else {
                    vibratorLazy.value.vibrate(200)
                }
            }
            if (BreatheConfig.isSoundEnabled) {
                player.play(SoundBank.fromId(step.third), SoundChannel.DEFAULT)
            }
            binding.tvPhase.text = getString(step.second)
            for (i in step.first downTo 1) {
                binding.tvCount.text = i.toString()
                delay(1000L)
            }
        }
        Logger.log(f0_2.a("", ""), "PressureLog")
    }

    override fun onDestroy() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding.lottieBreathe.cancelAnimation()
        player.audio.release()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (BreatheConfig.isKeepScreenOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    override fun onPause() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onPause()
    }
}
