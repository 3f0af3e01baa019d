/*
 * Animation listener for the first gender row: when the highlight slide ends, it selects the none
 * check and clears the male and female checks, so only one check stays selected.
 */
package com.minolix.hp.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.minolix.hp.databinding.ActivityGenderSelectVerBinding

class SelectFirstOptionAnimator(private val binding: ActivityGenderSelectVerBinding) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        binding.noneCheck.setSelected(true)
        binding.maleCheck.setSelected(false)
        binding.femaleCheck.setSelected(false)
    }
}
