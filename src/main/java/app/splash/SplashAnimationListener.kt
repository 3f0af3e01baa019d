/*
 * On each animation frame, turns the animated Int into progress, notifies the splash activity, and
 * either navigates to main at 100 or more or posts the countdown runnable.
 */
package app.splash

import android.animation.ValueAnimator
import com.minolix.hp.ui.activity.SplashSecondBaseActivity

class SplashAnimationListener(val activity: SplashSecondBaseActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        with(activity) {
            val progress =
                (((animation.animatedValue as Int / 100.0) * 100.0)).toInt()
            onSplashReady()
            if (progress >= 100) {
                navigateToMain(false)
            } else {
                binding.rootView.post(countdownRunnable)
            }
        }

    }
}
