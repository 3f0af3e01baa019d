package heartrate

import android.animation.ValueAnimator
import androidx.activity.c_2
import com.minolix.hp.ui.activity.heartrate.HeartRateActivity

/**
 * On each animator frame, sets the Int animated value as the gradient progress and posts
 * c_2(activity, 10) to the activity's handler. A non-Int animator makes the cast fail.
 */
class HeartRateAnimationListener(val activity: HeartRateActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        activity.binding.gradientProgress.setProgress(value)
        activity.handler.post(c_2(activity, 10))
    }
}
