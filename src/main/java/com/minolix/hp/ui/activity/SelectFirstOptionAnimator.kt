package com.minolix.hp.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.minolix.hp.databinding.ActivityGenderSelectVerBinding

class SelectFirstOptionAnimator(private val binding: ActivityGenderSelectVerBinding) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        binding.D.setSelected(true)
        binding.C.setSelected(false)
        binding.E.setSelected(false)
    }
}
