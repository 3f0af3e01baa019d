/*
 * Holds a dialog fragment as the end listener for a dynamic animation, but the callback is empty,
 * so an ending or cancelled animation changes nothing.
 */
package app.anim

import androidx.dynamicanimation.animation.DynamicAnimation

import com.frame.mvvm.base.fragment.BaseVbDialogFragment

class DialogAnimationEndListener(val dialogFragment: BaseVbDialogFragment<*>) :
    DynamicAnimation.OnAnimationEndListener {
    override fun onAnimationEnd(
        animation: DynamicAnimation<*>?,
        canceled: Boolean,
        value: Float,
        velocity: Float
    ) {
        // Nothing to do once the animation has ended.
    }
}
