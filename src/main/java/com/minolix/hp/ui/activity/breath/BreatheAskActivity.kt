/*
 * Shows an explanatory screen for the breathing feature: initView styles the top bar, fills one
 * text view with four string resources, each prefixed by a decoded string and ended by a newline,
 * and wires two buttons. The back icon closes with no result, while the confirm text returns
 * RESULT_OK with the integer 1001 under a decoded key. BreatheReadyActivity's askLauncher reacts
 * to RESULT_OK by calling initData.
 */
package com.minolix.hp.ui.activity.breath

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.ui.binding.setThrottledClickListener
import com.appsky.minolix.healthtracker.R
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.databinding.ActivityBreatheAskBinding
import com.minolix.hp.ui.base.BaseActivity
import statusbar.TopViewHelper
import indicator.ProgressIndicator
import messages.StringDecoder

class BreatheAskActivity : BaseActivity<BaseViewModel, ActivityBreatheAskBinding>() {

    companion object {
        init {
            StringDecoder.decode("", "")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ProgressIndicator.setLightMode(this, false)
        TopViewHelper.setupTopBar(this)
        TopViewHelper.applyTopBarMargin(binding.backIcon, 0)
        // Finishing without setResult leaves the result code as RESULT_CANCELED, so the ready
        // screen does not reload its data.
        binding.backIcon.setThrottledClickListener { finish() }
        binding.confirmText.setThrottledClickListener {
            val result = Intent().apply { putExtra(StringDecoder.decode("", ""), 1001) }
            setResult(Activity.RESULT_OK, result)
            finish()
        }

        binding.contentText.text =
            StringDecoder.decode("", "") + getString(R.string.blood_pressure_Meditation_38) + "\n" +
            StringDecoder.decode("", "") + getString(R.string.blood_pressure_Meditation_39) + "\n" +
            StringDecoder.decode("", "") + getString(R.string.blood_pressure_Meditation_40) + "\n" +
            StringDecoder.decode("", "") + getString(R.string.blood_pressure_Meditation_41) + "\n"
    }
}
