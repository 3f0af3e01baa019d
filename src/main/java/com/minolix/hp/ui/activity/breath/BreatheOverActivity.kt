/*
 * Shows the screen that follows a finished breathing session, where the finish sound may play and
 * background music may be toggled, depending on a launch flag and the sound setting. The flag is
 * put on the intent by start and read back in initView under the same decode call. A lazily built
 * audio player plays the finish sound and is released in onDestroy.
 */
package com.minolix.hp.ui.activity.breath

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.audio.StoragePaths
import app.ui.binding.setThrottledClickListener
import breathe.BreatheConfig
import messages.StringDecoder
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.databinding.ActivityBreatheOverBinding
import com.minolix.hp.player.PlayerManager
import com.minolix.hp.ui.activity.heartrate.HeartRateActivity
import com.minolix.hp.ui.base.BaseActivity
import indicator.ProgressIndicator
import statusbar.TopViewHelper

class BreatheOverActivity : BaseActivity<BaseViewModel, ActivityBreatheOverBinding>() {

    companion object {
        fun start(context: Context, autoPlay: Boolean) {
            Intent(context, BreatheOverActivity::class.java).apply {
                // The flag is stored under a decoded key, and initView reads it back with this
                // same decode call.
                putExtra(StringDecoder.decode("", ""), autoPlay)
            }.run(context::startActivity)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ProgressIndicator.setLightMode(this, false)
        TopViewHelper.setupTopBar(this)
        TopViewHelper.applyTopBarMargin(binding.ivBack, 0)
        val autoPlay = intent.getBooleanExtra(StringDecoder.decode("", ""), false)
        // With sound on, the music toggle waits for the finish sound's completion callback so the
        // two don't overlap; with sound off, it happens at once.
        if (BreatheConfig.soundOn) {
            // Music starts only after the finish sound has played
            player.value.play(StoragePaths.fullPath(BreatheConfig.BreatheSound.OVER.id)) {
                if (autoPlay) {
                    PlayerManager.togglePlay()
                }
            }
        } else if (autoPlay) {
            PlayerManager.togglePlay()
        }
        binding.ivBack.setThrottledClickListener {
            finish()
        }
        binding.tvOver.setThrottledClickListener {
            finish()
        }
        binding.clHeart.setThrottledClickListener {
            // Finishing after the launch keeps this screen out of the back stack, so leaving the
            // heart-rate screen doesn't return here.
            HeartRateActivity.Companion.start(this, HeartRateActivity.Source.BREATHE)
            finish()
        }
    }

    override fun onDestroy() {
        // The animations are cancelled and the player is released before super.onDestroy, while
        // the binding is still usable.
        binding.lavBreatheOverBg.cancelAnimation()
        binding.lavBreatheOverGood.cancelAnimation()
        player.value.player.release()
        super.onDestroy()
    }

    /**
     * PlayerFactory is the lazy initializer, so no player exists until this value is first read.
     */
    private val player = lazy(PlayerFactory)
}
