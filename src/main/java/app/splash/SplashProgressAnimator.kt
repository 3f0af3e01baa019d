/*
 * Replaces the splash progress animation with a linear one from the current progress to 100, timed
 * to finish at initialDelay after startTime. SplashProgressUpdater writes each animated value
 * back.
 */
package app.splash

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import com.minolix.hp.ui.activity.SplashSecondBaseActivity
import kotlin.jvm.internal.Ref.IntRef

class SplashProgressAnimator(
    val activity: SplashSecondBaseActivity,
    val progressState: IntRef,
    val startTime: Long
) : Runnable {

    override fun run() {
        // Listeners are removed before cancel so that cancelling does not trigger their end or
        // cancel callbacks.
        activity.progressAnimator?.removeAllListeners()
        activity.progressAnimator?.cancel()
        activity.splashAnimator = ValueAnimator.ofInt(progressState.element, 100).apply {
            // Uses the time left until initialDelay, e.g. 5000 − 3200 elapsed gives 1800 ms, and
            // clamps to 0 once the delay has passed.
            duration = Math.max(activity.initialDelay - (System.currentTimeMillis() - startTime), 0L)
            interpolator = LinearInterpolator()
            addUpdateListener(SplashProgressUpdater(activity, progressState))
        }
        activity.splashAnimator?.start()
    }
}
