package app.splash

import android.animation.ValueAnimator
import com.minolix.hp.ui.activity.SplashSecondBaseActivity
import progress.ProgressHolder

class SplashProgressListener(val activity: SplashSecondBaseActivity, val progress: ProgressHolder) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        with(activity) {
            val progressValue =
                ((((animation.animatedValue as Int) / 100f) * 100f)).toInt()
            onSplashReady()
            progress.value = progressValue
            binding.rootView.post(countdownRunnable)
        }

    }
}
