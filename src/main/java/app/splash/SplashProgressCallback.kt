/*
 * Continues the splash screen after progress. A forced navigation runs onComplete at once.
 * Otherwise it reloads ads and config, marks the ad type pending, and replaces any running
 * progress animator with a 200 ms linear animation from 0 to 100.
 */
package app.splash

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import com.minolix.hp.ui.activity.SplashSecondBaseActivity
import app.ads.AdManager

class SplashProgressCallback(
    private val onComplete: Runnable,
    private val activity: SplashSecondBaseActivity,
) : Function1<Boolean, Unit> {
    override fun invoke(forceNavigate: Boolean) {
        if (forceNavigate) {
            onComplete.run()
            return
        }

        val spActivity = activity
        spActivity.loadAdsAndConfig(true)
        // Listeners are removed before cancel, so cancelling the old animator triggers none of its
        // cancel or end listeners.
        spActivity.progressAnimator?.removeAllListeners()

        spActivity.progressAnimator?.cancel()

        AdManager.markPending(spActivity.getAnalyticsKey())

        val animator = ValueAnimator.ofInt(0, 100).apply {
            duration = 200L
            interpolator = LinearInterpolator()
            // Each frame reports a value between 0 and 100 to SplashAnimationListener, about one
            // step per 2 ms over the 200 ms run.
            addUpdateListener(SplashAnimationListener(spActivity))
        }
        spActivity.splashAnimator = animator
        animator.start()
    }
}
