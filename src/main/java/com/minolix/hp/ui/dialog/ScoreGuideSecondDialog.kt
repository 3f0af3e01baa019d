/*
 * Shows a non-cancelable bottom sheet with five score images that scale in one after another, and
 * enables its confirm button once that animation has played. Each of the three buttons dismisses
 * the sheet but handles the callbacks differently. Close reports dismissCallback itself and then
 * clears it. Confirm clears it and runs cancelCallback. Later leaves it for onDismiss to report.
 */
package com.minolix.hp.ui.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.minolix.hp.databinding.DialogScoreSecondGuideBinding
import app.dialog.PlayAnimationJob
import app.ui.binding.CoroutineScopes
import app.ui.binding.setThrottledClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * dismissCallback is a var so the close and confirm buttons can clear it before dismissing, which
 * stops onDismiss from invoking it again.
 */
class ScoreGuideSecondDialog(private val cancelCallback: (() -> Unit)? = null, private var dismissCallback: ((
  DialogFragment)-> Unit)? = null) :
    BaseVbBottomSheetDialogFragment<DialogScoreSecondGuideBinding>() {

    companion object{

        const val DEFAULT_STATE = 0
    }

    /**
     * Holds the images in order 1 to 5 so each index lines up with its AnimatorSet; binding!!
     * means first access must come after the view exists.
     */
    private val textViews by lazy {
        ArrayList<ImageView>().apply {
            add(binding!!.ivScore1)
            add(binding!!.ivScore2)
            add(binding!!.ivScore3)
            add(binding!!.ivScore4)
            add(binding!!.ivScore5)
        }
    }
    /**
     * Each set scales X and Y together through 0, 0.55, 1.1, 1 over 400 ms, so an image overshoots
     * by 10% and then settles at full size.
     */
    internal val animatorSets by lazy {
        ArrayList<AnimatorSet>().apply {
            textViews.forEach {
                add(AnimatorSet().apply {
                    playTogether(ObjectAnimator.ofFloat(it, View.SCALE_X, 0f, 0.55f, 1.1f, 1f).apply {
                        duration = 400
                        interpolator = LinearInterpolator()
                    }, ObjectAnimator.ofFloat(it, View.SCALE_Y, 0f, 0.55f, 1.1f, 1f).apply {
                        duration = 400
                        interpolator = LinearInterpolator()
                    })
                })
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      // Rebuilt by the system (a rotation, a restore) without its caller's values and callbacks, it closes
      if (savedInstanceState != null) return dismissAllowingStateLoss()
      // Back press and outside taps do nothing, so the sheet closes only through its buttons.
      isCancelable = false
      binding?.apply {
        tvConfirm.isEnabled = false
        ivClose.setThrottledClickListener {
          dismissCallback?.invoke(this@ScoreGuideSecondDialog)
          dismissCallback = null
          dismiss()
        }

        tvConfirm.setThrottledClickListener {
          dismissCallback = null
          cancelCallback?.invoke()
          dismiss()
        }

        tvLater.setThrottledClickListener {
          dismiss()
        }
        // Enables the confirm button once the animation has been played
        val onAnimationEnd = {
          binding?.tvConfirm?.isEnabled = true
        }
        // True when no set is running, so a set that is already running is not restarted.
        val any = !animatorSets.any { it.isRunning }
        if (any){
          // Scale 0 keeps each image hidden until its own animation grows it.
          textViews.forEach {
            it.apply {
              alpha = 1.0f
              scaleX = 0f
              scaleY = 0f
            }
          }

          CoroutineScopes.mainScope.launch {
            // Caps the count at 5 and at the list size, which are equal here, so all five images
            // play.
            PlayAnimationJob(this@ScoreGuideSecondDialog, minOf(5, animatorSets.size), Runnable { onAnimationEnd() }).play()
          }
        }
      }
    }

    /**
     * This runs on every dismissal, but after close or confirm the callback is already null, so
     * only the later path reaches it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke(this)
    }

}
