package heartrate

import android.animation.ValueAnimator
import com.minolix.hp.ui.activity.heartrate.HeartRateActivity

/**
 * Copies each Int animator value into the gradient progress. It then posts onProgressTick to the
 * activity's handler, so the tick runs later rather than inside the update callback.
 */
class HeartRateProgressListener(val activity: HeartRateActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val v: Int = (animation.animatedValue as Int)
        activity.binding.gradientProgress.setProgress(v)
        activity.handler.post(activity::onProgressTick)
    }
}
