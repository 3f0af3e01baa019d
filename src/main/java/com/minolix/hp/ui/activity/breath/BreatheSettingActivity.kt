/*
 * Settings screen for a breathing session, with two mutually exclusive pattern choices and three
 * on/off toggles, all held in BreatheConfig. initView wires the click handlers, and initData then
 * copies the current BreatheConfig values onto the views. Each toggle flips its BreatheConfig
 * flag, writes it to MMKV and mirrors the flag back onto its switch. Every call to finish()
 * returns RESULT_OK to the caller.
 */
package com.minolix.hp.ui.activity.breath

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import breathe.BreatheConfig
import app.ui.binding.setThrottledClickListener
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.databinding.ActivityBreatheSettingBinding
import com.minolix.hp.ui.base.BaseActivity
import com.tencent.mmkv.MMKV
import prefs.PrefsHelper
import statusbar.TopViewHelper
import kotlinx.coroutines.launch
import messages.StringDecoder
import indicator.ProgressIndicator

class BreatheSettingActivity :
    BaseActivity<BaseViewModel, ActivityBreatheSettingBinding>() {
    /**
     * Overriding finish() means every exit through it, including the back icon, sets RESULT_OK
     * with an empty Intent.
     */
    override fun finish() {
        setResult(Activity.RESULT_OK, Intent())
        super.finish()
    }

    override fun initView(savedInstanceState: Bundle?) {
        ProgressIndicator.setLightMode(this,false)
        TopViewHelper.setupTopBar(this)
        TopViewHelper.applyTopBarMargin(binding.backIcon,0)
        binding.backIcon.setThrottledClickListener {
            finish()
        }

        // The two icons act as a radio pair, so showing one hides the other. The chosen
        // PatternType goes into BreatheConfig only and is not written to MMKV here.
        binding.balanceText.setThrottledClickListener {
            binding.balanceIcon.visibility = View.VISIBLE
            binding.fseIcon.visibility = View.GONE
            BreatheConfig.currentMode = BreatheConfig.PatternType.PATTERN_A
        }

        binding.fseText.setThrottledClickListener {
            binding.balanceIcon.visibility = View.GONE
            binding.fseIcon.visibility = View.VISIBLE
            BreatheConfig.currentMode = BreatheConfig.PatternType.PATTERN_B
        }
        binding.soundSwitch.setThrottledClickListener {
            // The flag is flipped first, so both the stored value and the switch below take the
            // new state.
            BreatheConfig.soundOn = !BreatheConfig.soundOn
            // Persist the new value in MMKV
            val key = StringDecoder.decode("", "")
            // Uses the default MMKV instance when PrefsHelper has none. A failed write is only
            // logged, and the in-memory flag keeps its new value.
            try {
                val mmkv = PrefsHelper.mmkv ?: MMKV.defaultMMKV()
                mmkv.encode(key, BreatheConfig.soundOn)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The switch is set from the flag rather than left to its own click toggle, which
            // keeps the view and the config in step.
            binding.soundSwitch.isChecked = BreatheConfig.soundOn
        }
        // Same flip, persist and mirror sequence as the sound switch.
        binding.vibrationSwitch.setThrottledClickListener {
            BreatheConfig.vibrationOn = !BreatheConfig.vibrationOn
            val key = StringDecoder.decode("", "")
            try {
                val mmkv = PrefsHelper.mmkv ?: MMKV.defaultMMKV()
                mmkv.encode(key, BreatheConfig.vibrationOn)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding.vibrationSwitch.isChecked = BreatheConfig.vibrationOn
        }
        // Same flip, persist and mirror sequence, applied to the screen flag.
        binding.screenSwitch.setThrottledClickListener {
            BreatheConfig.screenOn = !BreatheConfig.screenOn
            val key = StringDecoder.decode("", "")
            try {
                val mmkv = PrefsHelper.mmkv ?: MMKV.defaultMMKV()
                mmkv.encode(key, BreatheConfig.screenOn)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding.screenSwitch.isChecked = BreatheConfig.screenOn
        }
    }

    override fun initData() {
        // Runs on lifecycleScope's main dispatcher. If currentMode is neither PATTERN_A nor
        // PATTERN_B, both pattern icons stay hidden.
        lifecycleScope.launch {
            binding.balanceIcon.visibility = if (BreatheConfig.currentMode == BreatheConfig.PatternType.PATTERN_A) View.VISIBLE else View.GONE
            binding.fseIcon.visibility = if (BreatheConfig.currentMode == BreatheConfig.PatternType.PATTERN_B) View.VISIBLE else View.GONE
            binding.soundSwitch.isChecked = BreatheConfig.soundOn
            binding.vibrationSwitch.isChecked = BreatheConfig.vibrationOn
            binding.screenSwitch.isChecked = BreatheConfig.screenOn
        }
    }

    companion object {

    }
}
