/*
 * Animation listener for the second gender row: when the highlight slide ends, it selects the male
 * check and clears the none and female checks, so only one check stays selected.
 */
package com.minolix.hp.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.minolix.hp.databinding.ActivityGenderSelectVerBinding

class SelectSecondOptionAnimator(private val binding: ActivityGenderSelectVerBinding) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        binding.noneCheck.setSelected(false)
        binding.maleCheck.setSelected(true)
        binding.femaleCheck.setSelected(false)
    }
}
