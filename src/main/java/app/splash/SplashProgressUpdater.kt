package app.splash

import android.animation.ValueAnimator
import com.minolix.hp.ui.activity.SplashSecondBaseActivity
import progress.ProgressHolder

class SplashProgressUpdater(
    private val activity: SplashSecondBaseActivity,
    private val progress: ProgressHolder
) : ValueAnimator.AnimatorUpdateListener {

    private val maxProgress = 100

    override fun onAnimationUpdate(animator: ValueAnimator) {
        activity.run {
            val progressValue = ((animator.animatedValue as Int 
                / maxProgress.toFloat()) * 100).toInt()
            onSplashReady()
            progress.value = progressValue
            binding.rootView.post(countdownRunnable)
        }
    }

}
