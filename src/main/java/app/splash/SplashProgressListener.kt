/*
 * On each animation frame, stores progress in the shared IntRef, notifies the splash activity and
 * posts its countdown runnable; it never navigates itself.
 */
package app.splash

import android.animation.ValueAnimator
import com.minolix.hp.ui.activity.SplashSecondBaseActivity
import kotlin.jvm.internal.Ref.IntRef

class SplashProgressListener(val activity: SplashSecondBaseActivity, val progress: IntRef) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        with(activity) {
            val progressValue =
                ((((animation.animatedValue as Int) / 100f) * 100f)).toInt()
            onSplashReady()
            progress.element = progressValue
            binding.rootView.post(countdownRunnable)
        }

    }
}
