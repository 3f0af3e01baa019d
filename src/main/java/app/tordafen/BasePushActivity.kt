/*
 * Base for an activity shown as a strip at the top of the screen for a push message. Subclasses
 * supply the content binding and fill it in initContent, and the base wraps that content in a
 * swipe-back layout. onCreate reads a JSON extra into a PushType, cancels its notification,
 * records events through PushCenter and fades the content in. PushCenter.isShowing is set while
 * the activity is shown and cleared on pause, on destroy, or when the payload is missing. Every
 * exit goes through slideOutAndFinish, and onSwipeFinished is called by the swipe listener, or by
 * onStop with false when no swipe has already done so.
 */
package app.tordafen

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.viewbinding.ViewBinding
import app.ui.binding.CoroutineScopes
import app.ui.binding.screenWidth
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.databinding.ActivityBasePushNormalBinding
import com.minolix.hp.model.PushType
import com.minolix.hp.ui.activity.SplashActivity
import com.minolix.hp.ui.widget.SwipeBackLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import messages.StringDecoder
import notification.PushCenter
import json.GsonProvider

/**
 * Implementing Runnable lets the activity be posted as a view callback that dismisses it.
 * slideOutAndFinish removes any pending post first.
 */
abstract class BasePushActivity : Activity(), Runnable {

    private lateinit var binding: ActivityBasePushNormalBinding

    // 表明 onStop 时是否要回调 onSwipeFinished(false)
    var finishOnStop = true

    abstract fun initContent()
    abstract fun getContentBinding(): ViewBinding
    open fun onSwipeFinished(directly: Boolean) {}

    /**
     * Returning null leaves the content without a background.
     */
    open fun getBackgroundRes(): Int? = R.drawable.bg_radius16_c1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBasePushNormalBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)

        // 内容Binding
        binding.contentLayout.addView((getContentBinding().root))
        getBackgroundRes()?.let { binding.contentLayout.setBackgroundResource(it) }

        window.apply {
            val params = attributes.apply {
                gravity = Gravity.TOP // 让页面在屏幕顶部开始显示
                width = screenWidth() // 默认让页面的宽度填充整个屏幕
            }
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            attributes = params
            // FLAG_NOT_TOUCH_MODAL lets touches outside this window reach the windows behind it.
            setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
        }
        PushCenter.isShowing = true

        // Initialize PushType and PushJson
        val pushJson = intent.getStringExtra(StringDecoder.decode("", ""))
        // Without a payload the activity dismisses itself at once. binding is already inflated, so
        // slideOutAndFinish can run. Before layout the root height is 0, so the slide covers no
        // distance and only delays finish by 330 ms.
        if (pushJson == null) {
            PushCenter.isShowing = false
            slideOutAndFinish()
            return
        }

        val pushType = GsonProvider.gson().fromJson(pushJson, PushType::class.java)
        // "下拉直接关闭" SwipeBack
        binding.swipeBackLayout.setSwipeBackListener(object : SwipeBackLayout.SwipeBackListener {
            override fun onContentClick() {
                // 跳转到引导页
                Intent(this@BasePushActivity, SplashActivity::class.java)
                    .apply {
                        // SplashActivity receives every extra of this intent plus one more, and it
                        // is started in a new task.
                        putExtras(intent)
                        putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    .let { startActivity(it) }
                slideOutAndFinish()
            }

            override fun onSwipeCancel() {
            }

            override fun onSwipeFinish(directly: Boolean) {
                // 让 onStop 时不再回调 onSwipeFinished
                finishOnStop = false
                onSwipeFinished(directly)
                slideOutAndFinish()
            }
        }
        )
        binding.swipeBackLayout.setChangeAlpha(false)
        binding.swipeBackLayout.setFinishHeightProportion(.65f)

        // Removes the system notification for the same push, identified by notifyId, while its
        // content is shown here.
        getSystemService(StringDecoder.decode("", "")).let {
            (it as NotificationManager).cancel(pushType.notifyId)
        }
        PushCenter.trackEvent(StringDecoder.decode("", ""), pushType.funName)
        PushCenter.trackPushEvent(StringDecoder.decode("", ""), pushType, false)

        // The content starts invisible, and after 300 ms it fades to full opacity over 500 ms on
        // the main thread.
        binding.contentLayout.alpha = 0f
        CoroutineScopes.ioScope.launch {
            delay(300)
            withContext(Dispatchers.Main) {
                ObjectAnimator.ofPropertyValuesHolder(binding.contentLayout, PropertyValuesHolder.ofFloat("alpha", 0f, 1f)).setDuration(500).start()
            }
        }

        // Runs last, after the content view is attached, the window is configured and the swipe
        // listener is set.
        initContent()
    }

    fun slideOutAndFinish() {
        binding.rootLayout.removeCallbacks(this)
        ObjectAnimator.ofPropertyValuesHolder(binding.rootLayout, PropertyValuesHolder.ofFloat("", 0f)).setDuration(330).start()
        // Sliding up by the root's full height moves the strip just past the top edge. finish
        // waits for the end of the animation so the motion is visible.
        ObjectAnimator.ofFloat(binding.rootLayout, View.TRANSLATION_Y, 0f, -binding.rootLayout.height.toFloat()).apply {
            duration = 330
            interpolator = AccelerateDecelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    this@BasePushActivity.finish()
                }
            })
        }.start()
    }

    /**
     * Back goes through the same slide-out animation instead of finishing immediately.
     */
    override fun onBackPressed() {
        slideOutAndFinish()

    }

    override fun onDestroy() {
        super.onDestroy()
        PushCenter.isShowing = false
    }

    override fun onPause() {
        super.onPause()
        // Cleared on pause as well, so the flag is false as soon as anything covers the activity,
        // even before it is destroyed.
        PushCenter.isShowing = false
    }

    override fun onStop() {
        super.onStop()
        if (finishOnStop) {
            onSwipeFinished(false)
        }
    }

    override fun run() {
        slideOutAndFinish()
    }
}
