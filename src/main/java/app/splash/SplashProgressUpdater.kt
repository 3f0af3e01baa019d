/*
 * On each animation frame, scales the animated Int against maxProgress, stores it in the shared
 * IntRef, notifies the splash activity and posts the countdown runnable.
 */
package app.splash

import android.animation.ValueAnimator
import com.minolix.hp.ui.activity.SplashSecondBaseActivity
import kotlin.jvm.internal.Ref.IntRef

class SplashProgressUpdater(
    private val activity: SplashSecondBaseActivity,
    private val progress: IntRef
) : ValueAnimator.AnimatorUpdateListener {

    private val maxProgress = 100

    override fun onAnimationUpdate(animator: ValueAnimator) {
        activity.run {
            // Matches the animated value only while maxProgress is 100; with 200, an animated 150
            // would store 75.
            val progressValue = ((animator.animatedValue as Int 
                / maxProgress.toFloat()) * 100).toInt()
            onSplashReady()
            progress.element = progressValue
            binding.rootView.post(countdownRunnable)
        }
    }

}
