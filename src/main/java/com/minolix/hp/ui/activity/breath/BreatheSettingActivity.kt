package com.minolix.hp.ui.activity.breath

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import repository.SettingsRepository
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
    override fun finish() {
        setResult(Activity.RESULT_OK, Intent())
        super.finish()
    }

    override fun initView(savedInstanceState: Bundle?) {
        ProgressIndicator.show(this,false)
        TopViewHelper.setUp(this)
        TopViewHelper.adjustView(getBinding().backIcon,0)
        getBinding().backIcon.setThrottledClickListener {
            finish()
        }

        getBinding().balanceText.setThrottledClickListener {
            getBinding().balanceIcon.visibility = View.VISIBLE
            getBinding().fseIcon.visibility = View.GONE
            SettingsRepository.currentMode = SettingsRepository.Mode.BALANCE
        }

        getBinding().fseText.setThrottledClickListener {
            getBinding().balanceIcon.visibility = View.GONE
            getBinding().fseIcon.visibility = View.VISIBLE
            SettingsRepository.currentMode = SettingsRepository.Mode.FSE
        }
        getBinding().soundSwitch.setThrottledClickListener {
            SettingsRepository.soundOn = !SettingsRepository.soundOn
            // Persist the new value in MMKV
            val key = StringDecoder.decode("", "")
            try {
                val mmkv = PrefsHelper.mmkv ?: MMKV.defaultMMKV()
                mmkv.encode(key, SettingsRepository.soundOn)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            getBinding().soundSwitch.isChecked = SettingsRepository.soundOn
        }
        getBinding().vibrationSwitch.setThrottledClickListener {
            SettingsRepository.vibrationOn = !SettingsRepository.vibrationOn
            val key = StringDecoder.decode("", "")
            try {
                val mmkv = PrefsHelper.mmkv ?: MMKV.defaultMMKV()
                mmkv.encode(key, SettingsRepository.vibrationOn)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            getBinding().vibrationSwitch.isChecked = SettingsRepository.vibrationOn
        }
        getBinding().screenSwitch.setThrottledClickListener {
            SettingsRepository.screenOn = !SettingsRepository.screenOn
            val key = StringDecoder.decode("", "")
            try {
                val mmkv = PrefsHelper.mmkv ?: MMKV.defaultMMKV()
                mmkv.encode(key, SettingsRepository.screenOn)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            getBinding().screenSwitch.isChecked = SettingsRepository.screenOn
        }
    }

    override fun initData() {
        lifecycleScope.launch {
            getBinding().balanceIcon.visibility = if (SettingsRepository.currentMode == SettingsRepository.Mode.BALANCE) View.VISIBLE else View.GONE
            getBinding().fseIcon.visibility = if (SettingsRepository.currentMode == SettingsRepository.Mode.FSE) View.VISIBLE else View.GONE
            getBinding().soundSwitch.isChecked = SettingsRepository.soundOn
            getBinding().vibrationSwitch.isChecked = SettingsRepository.vibrationOn
            getBinding().screenSwitch.isChecked = SettingsRepository.screenOn
        }
    }

    companion object {

    }
}
