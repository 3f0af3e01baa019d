/*
 * View helpers: a click listener that drops taps within 500 ms, a top padding equal to the
 * status-bar height, and an endless scale pulse. The pulse's AnimatorSet is kept in a global map
 * keyed by view id so it can be cancelled later.
 */
package app.ui.binding

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.core.view.ViewCompat
import statusbar.TopViewHelper

fun View.setThrottledClickListener(action: (View) -> Unit) {
    this.setOnClickListener(ThrottleClickListener(500L, action))
}
fun View.applyStatusBarPadding() {
        if (this is ViewGroup) {
            // Before attachment, the padding is handed to a TopViewHelper.PaddingOnAttachListener
            // instead of being set here.
            if (ViewCompat.isAttachedToWindow(this)) {
                val statusBarHeight = TopViewHelper.statusBarHeight(context)
                // context.dpToPx(0) adds nothing, so the top padding equals the status-bar height.
                this.setPadding(
                    paddingLeft,
                    context.dpToPx(0) + statusBarHeight,
                    paddingRight,
                    paddingBottom,
                )
            } else {
                this.addOnAttachStateChangeListener(
                    TopViewHelper.PaddingOnAttachListener(
                        this,
                        this,
                        0,
                    ),
                )
            }
        }
    }


val animators = HashMap<String, AnimatorSet?>()

fun View.startPulse(){
    // The key is the id followed by '0', so id 42 gives "420"; views with the same id, including
    // NO_ID as "-10", share one entry and cancel each other's pulse.
    val animKey = this.id.toString()+'0'

    if (animators[animKey] != null) {
        animators[animKey]?.cancel()
    }

    // Each 1600 ms cycle scales 1 to 1.1 and back to 1, then replays in reverse without end.
    val anim1 = ObjectAnimator.ofFloat(this, View.SCALE_X, 1f, 1.1f, 1f).apply {
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.REVERSE
    }
    val anim2 = ObjectAnimator.ofFloat(this, View.SCALE_Y, 1f, 1.1f, 1f).apply {
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.REVERSE
    }
    animators[animKey] = AnimatorSet()
    animators[animKey]?.playTogether(anim1, anim2)
    animators[animKey]?.interpolator = LinearInterpolator()
    animators[animKey]?.duration = 1600L
    animators[animKey]?.start()
}

fun View.cancelPulse(){
    animators[this.id.toString()+'0']?.cancel()
    animators[this.id.toString()+'0'] = null
}
