/*
 * Runs one guided breathing session: it reads a pattern and level from the launching intent, shows
 * a three-second countdown, then steps through the pattern's phases while updating text, counting
 * seconds and optionally vibrating and playing a sound. When the steps finish it opens
 * BreatheOverActivity and passes along whether outside music was paused. The system back action,
 * ivBack and tvEnd all open the same exit dialog. isDialogShown and isFinishPending coordinate
 * that dialog with the session coroutine so that a session ending behind the open dialog finishes
 * only once the dialog is dismissed.
 */
package com.minolix.hp.ui.activity.breath

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import breathe.BreatheConfig
import breathe.BreatheConfig.LevelType
import breathe.BreatheConfig.PatternType
import breathe.BreatheConfig.BreathePhaseA
import breathe.BreatheConfig.BreathePhaseB
import breathe.BreatheConfig.BreatheSound
import app.audio.AudioPlayer
import app.audio.NoOpCallback
import app.audio.StoragePaths
import app.ui.binding.logDebug
import app.ui.binding.setThrottledClickListener
import com.appsky.minolix.healthtracker.R
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.databinding.ActivityBreatheGoBinding
import com.minolix.hp.player.PlayerManager
import com.minolix.hp.ui.base.BaseActivity
import com.minolix.hp.ui.dialog.CommonTipDialog
import indicator.ProgressIndicator
import statusbar.TopViewHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import messages.StringDecoder

class BreatheGoActivity : BaseActivity<BaseViewModel, ActivityBreatheGoBinding>() {
    private lateinit var mode: PatternType
    private lateinit var level: LevelType
    /**
     * Set true when the exit dialog opens and false when either of its buttons is pressed; the
     * session coroutine reads it to decide whether it may navigate on.
     */
    var isDialogShown = false
    /**
     * Set by the session coroutine when the steps end while the dialog is open, so that Cancel
     * then closes the activity.
     */
    var isFinishPending = false

    /**
     * Created on first use; onDestroy reads player, so an instance is created there even if sound
     * never played.
     */
    private val playerLazy = lazy { AudioPlayer() }
    private val vibratorLazy = lazy { getSystemService(StringDecoder.decode("", "")) as Vibrator }
    val player: AudioPlayer get() = playerLazy.value
    /**
     * Becomes true only if PlayerManager was playing when the session opened; forwarded to
     * BreatheOverActivity.
     */
    var wasMusicPlaying = false

    companion object {
        @JvmField
        var modeExtraKey: String = StringDecoder.decode("", "")

        @JvmField
        var levelExtraKey: String = StringDecoder.decode("", "")
    }

    override fun initView(savedInstanceState: Bundle?) {
        ProgressIndicator.setLightMode(this, false)
        TopViewHelper.setupTopBar(this)
        TopViewHelper.applyTopBarMargin(binding.ivBack, 0)
        // The extras carry enum ordinals; a missing extra falls back to PATTERN_A or EASY, and an
        // ordinal outside values() throws.
        mode = PatternType.values()[intent.getIntExtra(modeExtraKey, PatternType.PATTERN_A.ordinal)]
        level = LevelType.values()[intent.getIntExtra(levelExtraKey, LevelType.EASY.ordinal)]

        val onBackPressedCallback = object : OnBackPressedCallback(true) { override fun handleOnBackPressed() {
            CommonTipDialog.Builder(
                R.string.blood_pressure_Meditation_55,
                R.string.blood_pressure_Meditation_57, null
            ).also {
                // Only the two buttons can close the dialog, which keeps isDialogShown in step
                // with what is on screen.
                it.isCancelable = false
                // Cancel resumes the session, unless the steps already ended meanwhile, in which
                // case the activity closes.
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
        } }.also { onBackPressedDispatcher.addCallback(this, it) }

        // Both on-screen controls reuse the back handler, so they behave exactly like system back.
        binding.ivBack.setThrottledClickListener { onBackPressedCallback.handleOnBackPressed() }
        binding.tvEnd.setThrottledClickListener { onBackPressedCallback.handleOnBackPressed() }
        StringDecoder.decode("", "").logDebug("PressureLog")

        // Tied to lifecycleScope, so the delays are cancelled on destroy and no summary screen
        // opens after an early exit.
        lifecycleScope.launch {
            runStartCountdown()
            runBreathCycles()
            StringDecoder.decode("", "").logDebug("PressureLog")
            binding.lottieBreathe.cancelAnimation()
            if (!isDialogShown) {
                val intent = Intent(this@BreatheGoActivity, BreatheOverActivity::class.java).apply {
                    putExtra(StringDecoder.decode("", ""), wasMusicPlaying)
                }
                startActivity(intent)
                finish()
            }
            // The exit dialog is open; the session ends once it is dismissed.
            if (isDialogShown) {
                isFinishPending = true
            }
        }

        // Outside music is paused so the breathing prompts can be heard.
        val musicPlayer = PlayerManager
        if (musicPlayer.isPlaying()) {
            wasMusicPlaying = true
            musicPlayer.pause()
        }
    }

    /**
     * Plays the start sound if enabled, then shows 3, 2, 1 for one second each, about three
     * seconds in all, before hiding the start group.
     */
    private suspend fun runStartCountdown() {
        StringDecoder.decode("", "").logDebug("PressureLog")
        if (BreatheConfig.soundOn) {
            player.play(StoragePaths.fullPath(BreatheSound.START.id), NoOpCallback)
        }
        for (i in 3 downTo 1) {
            binding.tvStartCount.text = i.toString()
            delay(1000L)
        }
        binding.groupStart.visibility = View.GONE
        StringDecoder.decode("", "").logDebug("PressureLog")
    }

    /**
     * Flattens the pattern into steps. For example, with a cyclesA of 4 and three BreathePhaseA
     * values, 12 steps run, and the total time is four times the sum of the three phase durations.
     */
    private suspend fun runBreathCycles() {
        StringDecoder.decode("", "").logDebug("PressureLog")
        binding.groupBreathe.visibility = View.VISIBLE
        if (mode == PatternType.PATTERN_A) {
            binding.lottieBreathe.setAnimation(StringDecoder.decode("", ""))
        } else if (mode == PatternType.PATTERN_B) {
            binding.lottieBreathe.setAnimation(StringDecoder.decode("", ""))
        }
        binding.lottieBreathe.playAnimation()
        // Each step holds its duration in seconds, its text resource and its sound id.
        val steps = mutableListOf<Triple<Int, Int, Int>>()
        if (mode == PatternType.PATTERN_A) {
            repeat(level.cyclesA) {
                for (phase in BreathePhaseA.values()) {
                    steps.add(Triple(phase.duration, phase.textRes, phase.sound.id))
                }
            }
        } else if (mode == PatternType.PATTERN_B) {
            repeat(level.cyclesB) {
                for (phase in BreathePhaseB.values()) {
                    steps.add(Triple(phase.duration, phase.textRes, phase.sound.id))
                }
            }
        }
        // For each step it gives a cue, sets the phase text and counts down from its duration to 1
        // at one-second intervals; a duration of 0 shows no count and moves straight on.
        for (step in steps) {
            if (BreatheConfig.vibrationOn) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // This is a 200 ms pulse at amplitude 200 on the 1–255 scale. Older releases
                    // only take a duration.
                    vibratorLazy.value.vibrate(VibrationEffect.createOneShot(200, 200))
                } else {
                    vibratorLazy.value.vibrate(200)
                }
            }
            if (BreatheConfig.soundOn) {
                player.play(StoragePaths.fullPath(step.third), NoOpCallback)
            }
            binding.tvPhase.text = getString(step.second)
            for (i in step.first downTo 1) {
                binding.tvCount.text = i.toString()
                delay(1000L)
            }
        }
        StringDecoder.decode("", "").logDebug("PressureLog")
    }

    /**
     * Drops the keep-awake flag, stops the animation and releases the audio player before the base
     * teardown.
     */
    override fun onDestroy() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding.lottieBreathe.cancelAnimation()
        player.player.release()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The screen is held awake only while the activity is in the foreground and the setting is
        // enabled; onPause clears it again.
        if (BreatheConfig.screenOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    override fun onPause() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onPause()
    }
}
