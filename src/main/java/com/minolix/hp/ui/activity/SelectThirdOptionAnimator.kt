/*
 * Animation listener for the third gender row: when the highlight slide ends, it selects the
 * female check and clears the none and male checks, so only one check stays selected.
 */
package com.minolix.hp.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.minolix.hp.databinding.ActivityGenderSelectVerBinding

class SelectThirdOptionAnimator(private val binding: ActivityGenderSelectVerBinding) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        binding.noneCheck.setSelected(false)
        binding.maleCheck.setSelected(false)
        binding.femaleCheck.setSelected(true)
    }
}
