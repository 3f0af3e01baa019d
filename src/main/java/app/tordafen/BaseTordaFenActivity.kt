package app.tordafen

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import app.ui.binding.CoroutineScopes
import app.ui.binding.screenWidth
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.databinding.ActivityBaseTordaFenBinding
import com.minolix.hp.model.PushType
import com.minolix.hp.ui.activity.SplashActivity
import com.minolix.hp.ui.widget.SwipeBackLayout
import json.GsonProvider
import indicator.ProgressIndicator
import statusbar.TopViewHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import messages.StringDecoder
import notification.PushCenter
import app.device.RomUtils as DeviceInfo
import util.DateFormatter

abstract class BaseTordaFenActivity : Activity() {
    lateinit var binding: ActivityBaseTordaFenBinding
    var timeReceiver: TimeTickReceiver? = null
    /**为true时 onStop 会回调 onActivityStopped*/
    var autoFinish = true
    val handler = Handler(Looper.getMainLooper())

    abstract val contentBinding: ViewBinding

    fun fadeOutAndFinish(onAnimationEnd: (() -> Unit)? = null) {
        val listener = object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                finish()
                onAnimationEnd?.invoke()
            }

            override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                finish()
                onAnimationEnd?.invoke()
            }
        }
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            binding.clRoot,
            PropertyValuesHolder.ofFloat("alpha", 0f)
        )
        animator.duration = 300
        animator.addListener(listener)
        animator.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBaseTordaFenBinding.inflate(layoutInflater)
        ProgressIndicator.setLightMode(
            this,
            (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES
        )
        TopViewHelper.setupTopBar(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
            window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER)
        setContentView(binding.clRoot)
        binding.flContainer.addView(contentBinding.root)
        binding.flContainer.setBackgroundResource(R.drawable.bg_radius16_c1)
        val params: WindowManager.LayoutParams = window.attributes
        params.gravity = Gravity.TOP
        params.width = screenWidth()
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window.attributes = params
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
        PushCenter.active = true
        val pushJson = intent.getStringExtra(StringDecoder.decode("", ""))
        if (pushJson == null) {
            PushCenter.active = false
            fadeOutAndFinish(); return
        }
        val pushType = GsonProvider.gson().fromJson(pushJson, PushType::class.java) as PushType
        val notificationManager = getSystemService(StringDecoder.decode("", "")) as NotificationManager
        notificationManager.cancel(pushType.notifyId)
        PushCenter.trackEvent(StringDecoder.decode("", ""), pushType.funName)
        PushCenter.trackPush(StringDecoder.decode("", ""), pushType, false)
        binding.flContainer.alpha = 0f
        CoroutineScopes.ioScope.launch {
            delay(300)
            withContext(Dispatchers.Main) {
                val animator = ObjectAnimator.ofPropertyValuesHolder(
                    binding.flContainer,
                    PropertyValuesHolder.ofFloat("alpha", 0f, 1f)
                )
                animator.duration = 500
                animator.start()
            }
        }
        initContent()
        updateTimeViews()
        val intentFilter = IntentFilter()
        intentFilter.addAction(StringDecoder.decode("", ""))
        timeReceiver = TimeTickReceiver(this@BaseTordaFenActivity)
        registerReceiver(timeReceiver, intentFilter)
        binding.swipeBackLayout.setFinishHeightProportion(0.25f)
        binding.swipeBackLayout.setOrientation(SwipeBackLayout.Orientation.BOTTOM)
        binding.swipeBackLayout.setSwipeBackListener(object : SwipeBackLayout.SwipeBackListener {
            override fun onSwipeBack(isFinish: Boolean) {
                autoFinish = false
                dismissKeyguard {
                    fadeOutAndFinish {
                        onActivityStopped()
                    }
                }
            }

            override fun onSwipeStart() {

            }

            override fun onSwipeEnd() {
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        PushCenter.active = false
        if (timeReceiver != null) {
            unregisterReceiver(timeReceiver)
        }
    }

    open fun onActivityStopped() {
    }

    override fun onPause() {
        super.onPause()
        PushCenter.active = false
    }

    override fun onStop() {
        super.onStop()
        if (autoFinish) {
            onActivityStopped()
        }
    }

    abstract fun initContent()

    //屏蔽返回键
    override fun onBackPressed() {

    }

    fun dismissKeyguard(block: () -> Unit) {
        handler.removeCallbacks(keyguardChecker)
        val keyguardManager = getSystemService(StringDecoder.decode("", "")) as? KeyguardManager ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (DeviceInfo.manufacturer().contains("oppo")) {
                if (DeviceInfo.oppoRomVersion() <= 6 && DeviceInfo.oppoRomVersion() >= 0) {
                    block()
                    return
                }
            }
            if (keyguardManager.isKeyguardLocked) {
                keyguardManager.requestDismissKeyguard(this,object : KeyguardManager.KeyguardDismissCallback(){
                    override fun onDismissCancelled() {
                        super.onDismissCancelled()
                        handler.postDelayed(keyguardChecker, 1000)
                    }

                    override fun onDismissError() {
                        super.onDismissError()
                        finish()
                    }

                    override fun onDismissSucceeded() {
                        super.onDismissSucceeded()
                        block()
                    }

                })
            } else {
                block()
            }
        } else {
            if (keyguardManager.inKeyguardRestrictedInputMode()) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
                window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
                window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
            }
            block()
        }
    }

    val keyguardChecker = object : Runnable {
        override fun run() {
            handler.removeCallbacks(this)
            val keyguardManager = getSystemService(StringDecoder.decode("", "")) as? KeyguardManager
            if (keyguardManager != null && !keyguardManager.isKeyguardLocked) {
                if (!isDestroyed && !isFinishing) {
                    finish()
                }
            } else {
                handler.postDelayed(this, 1000)
            }
        }
    }
    fun launchSplash() {
        dismissKeyguard {
            autoFinish = false
            val intent = Intent(this, SplashActivity::class.java)
            intent.putExtras(getIntent())
            intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            startActivity(intent)
            fadeOutAndFinish()
        }
    }

    fun updateTimeViews() {
        val timestamp = System.currentTimeMillis()
        binding.tvTimeMain.text = DateFormatter.formatTime(timestamp, StringDecoder.decode("", ""))
        binding.tvTimeSub.text = DateFormatter.formatTime(timestamp, StringDecoder.decode("", ""))
    }
}
