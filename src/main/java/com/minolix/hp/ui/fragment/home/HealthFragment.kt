package com.minolix.hp.ui.fragment.home

import android.os.Bundle
import app.click.MenuActionClickListener
import app.splash.ActionClickListener
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.databinding.FragmentHealthBinding
import com.minolix.hp.ui.activity.step.StepActivity
import com.minolix.hp.ui.base.BaseFragment

/** The health tab: sleep, steps, water and medication cards above the health articles. */
class HealthFragment : BaseFragment<BaseViewModel, FragmentHealthBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        binding?.medicationReminderCard?.bind(viewLifecycleOwner, childFragmentManager) {}
        // the water card opens the day's water log (ActionClickListener case 7)
        binding?.viewWater?.root?.setOnClickListener(ActionClickListener(7, hostActivity()))
        // the sleep card opens the sleep screens through MenuActionClickListener's sleep branch, the step card the step screen
        binding?.viewSleep?.root?.setOnClickListener(MenuActionClickListener(hostActivity(), 2))
        binding?.viewStep?.root?.setOnClickListener { StepActivity.start(hostActivity(), StepActivity.StepMode.HISTORY) }
    }
}
