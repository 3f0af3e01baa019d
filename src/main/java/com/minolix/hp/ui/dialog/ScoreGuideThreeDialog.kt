/*
 * Shows a non-cancelable bottom sheet that asks for text and passes the entered string to
 * textCallback on submit. It can scale in the first playAnimation score images. The close, submit
 * and onDismiss paths share dismissCallback in the same way as the second guide. Each time the
 * view is created, the companion's isShown flag is set, so other code can see that the sheet has
 * appeared in this process.
 */
package com.minolix.hp.ui.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import com.appsky.minolix.healthtracker.R
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.minolix.hp.databinding.DialogScoreThreeGuideBinding
import app.ui.binding.CoroutineScopes
import app.ui.binding.setThrottledClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * playAnimation is both a switch (0 means no animation) and the number of images to animate.
 */
class ScoreGuideThreeDialog(private val playAnimation:Int = 0,private val textCallback: ((String)-> Unit)? = null,private var dismissCallback: ((DialogFragment)-> Unit)? = null) :
    BaseVbBottomSheetDialogFragment<DialogScoreThreeGuideBinding>() {

    companion object{

        const val DEFAULT_STATE = 0

        /** Whether the dialog has been shown in this run. */
        var isShown = false
    }

    private val textViews by lazy {
        ArrayList<ImageView>().apply {
            add(binding!!.ivScore1)
            add(binding!!.ivScore2)
            add(binding!!.ivScore3)
            add(binding!!.ivScore4)
            add(binding!!.ivScore5)
        }
    }
    private val animatorSets by lazy {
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
      // Without cancel, only the close and submit buttons and a dismiss() call close the sheet.
      isCancelable = false
      isShown = true
      binding?.apply {
        tvSubmit.isEnabled = false
          tvTitle.text = getString(R.string.blood_pressure_Rate10,getString(R.string.pressure_app_name))
          tvContent.text = getString(R.string.blood_pressure_Rate9,getString(R.string.pressure_app_name))
        ivClose.setThrottledClickListener {
          dismissCallback?.invoke(this@ScoreGuideThreeDialog)
          dismissCallback = null
          dismiss()
        }

        // Clears dismissCallback first, so a submit reports only through textCallback and not
        // through onDismiss.
        tvSubmit.setThrottledClickListener {
          dismissCallback = null
          textCallback?.invoke(etInput.text.toString())
          dismiss()
        }
        // The submit button is only usable once some text has been entered
        etInput.doAfterTextChanged { tvSubmit.isEnabled = !it.isNullOrEmpty() }

        val onAnimationEnd: () -> Unit = {}
        // With the default 0, the images keep their layout scale and are neither reset nor
        // animated.
        if (playAnimation != DEFAULT_STATE){
          val any = !animatorSets.any { it.isRunning }
          if (any){
            // Every image is reset, even ones past the count. With playAnimation 3, images 4 and 5
            // stay at scale 0 and therefore invisible.
            textViews.forEach {
              it.apply {
                alpha = 1.0f
                scaleX = 0f
                scaleY = 0f
              }
            }
            CoroutineScopes.mainScope.launch {
              withContext(Dispatchers.Main) {
                // start() does not block, so the selected sets run at the same time rather than in
                // sequence. A negative count gives an empty range and leaves every image hidden.
                for (index in 0 until minOf(playAnimation, animatorSets.size)) {
                  animatorSets[index].start()
                }
                // This is called right after starting the sets, not when they finish, and it does
                // nothing.
                onAnimationEnd()
              }
            }
          }
        }
      }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke(this)
    }



}
