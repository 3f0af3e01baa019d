/*
 * Welcome screen shown before the sleep home. It draws edge to edge behind a transparent status
 * bar and shows a native ad in its placeholder. The user leaves through the back bar, through a
 * back press routed via an interstitial, or through Continue. Continue is handled by an
 * ActionClickListener given this activity; loadData stores a preference flag, opens
 * SleepHomeActivity and finishes. Other code starts this screen through the launcher object.
 */
package com.minolix.hp.ui.activity.sleep

import ads.listener.AdInteractionAdapter
import ads.listener.AdListenerAdapter
import app.ads.AdManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.splash.ActionClickListener
import androidx.lifecycle.lifecycleScope
import com.ads.base.model.NativeViewType
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.databinding.ActivitySleepWelcomeBinding
import com.minolix.hp.ui.base.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import messages.StringDecoder
import prefs.PrefsHelper
class SleepWelcomeActivity : BaseActivity<BaseViewModel, ActivitySleepWelcomeBinding>() {

    companion object {
        @JvmField
        val launcher = Launcher()
    }

    class Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, SleepWelcomeActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val decorView = window.decorView
        // OR keeps the flags already set. Layout-fullscreen lets the content draw under the status
        // bar, which is made transparent next.
        decorView.systemUiVisibility =
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        window.statusBarColor = Color.TRANSPARENT
        actionBar?.hide()

        binding.llBar.setOnClickListener { finish() }
        
        binding.btnContinue.setOnClickListener(ActionClickListener(4, this))

        // Show the native ad in the ad placeholder container
        val container = binding.layoutAdPlaceholder.rlAd
        val scene = StringDecoder.decode("", "")
        AdManager.showNativeAd(
            parent = container,
            layoutType = NativeViewType.Native1,
            entryType = scene,
            adCacheKey = ShowType.Mix,
            listener = object : AdInteractionAdapter() {
                // The placeholder is hidden only once an ad is actually shown, so it stays visible
                // if no ad appears.
                override fun onShow(showType: ShowType?) {
                    binding.layoutAdPlaceholder.placeholderAd.visibility = View.GONE
                }

                // Reports ready only while the activity is neither finishing nor destroyed.
                override fun isReady(): Boolean {
                    return !isFinishing && !isDestroyed
                }

            }
        )
    }

    /** Continue, with the activity permission asked: marks the welcome seen (the sleep card, [app.click.MenuActionClickListener],
     *  goes straight to the sleep home from now on) and opens the sleep home. */
    fun loadData() {
        PrefsHelper.putBoolean(StringDecoder.decode("", ""), true, true)
        SleepHomeActivity.start(this)
        // Finishing here means back from the sleep home does not return to this screen.
        finish()
    }

    override fun onBackPressed() {
        // Back does not finish the activity directly. It finishes from the ad listener, either on
        // the first progress callback or on an error. If neither callback arrives, the activity
        // stays open.
        AdManager.loadInterstitial(
            activity = this,
            placementVal = StringDecoder.decode("", ""),
            shouldShow = true,
            listener = object : AdListenerAdapter() {
                override fun onProgress(timeMs: Long, progress: Double) {
                    finish()
                }

                override fun onError(
                    platform: Platform,
                    type: ShowType,
                    code: Int,
                    message: String
                ) {
                    // The default error handling runs before the activity is closed.
                    super.onError(platform, type, code, message)
                    finish()
                }
            })
    }
}
