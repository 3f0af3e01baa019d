/*
 * Builds the history tab as a ViewPager2 with one page per HealthTracker.TrackerType, under a pill
 * indicator. Page order follows the enum's declaration order. Each page is a record fragment for
 * its type. The indicator's adapter gets the fragment, the colour triple and the binding, while
 * the page-change callback updates the indicator when the pages swipe.
 */
package com.minolix.hp.ui.fragment.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.home.ui.TrackerPillAdapter
import com.appsky.minolix.healthtracker.R
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.databinding.FragmentTrackerBinding
import com.minolix.hp.ui.fragment.bloodglucose.BloodGlucoseRecordFragment
import com.minolix.hp.ui.fragment.heartrate.HeartRateRecordFragment
import com.minolix.hp.ui.base.BaseFragment
import health.HealthTracker
import navigator.TabNavigator

/** The main screen's history tab: a page of records per [tabs] kind, under a bar of pill titles. */
class TrackerFragment : BaseFragment<BaseViewModel, FragmentTrackerBinding>() {
    /**
     * values() keeps the enum's declaration order, which becomes both the page order and the pill
     * order.
     */
    val tabs = HealthTracker.TrackerType.values()

    override fun initView(savedInstanceState: Bundle?) {
        val binding = binding ?: return
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabs.size
            // Because this when is an expression over the enum, it must be exhaustive, so adding a
            // tracker type will not compile without a page for it.
            override fun createFragment(position: Int): Fragment = when (tabs[position]) {
                HealthTracker.TrackerType.HEART_RATE -> HeartRateRecordFragment()
                HealthTracker.TrackerType.BLOOD_PRESSURE -> PressureFragment()
                HealthTracker.TrackerType.BLOOD_GLUCOSE -> BloodGlucoseRecordFragment()
            }
        }
        binding.viewIndicator.setNavigator(TabNavigator(requireContext()).apply {
            // The three colour resources go to the pill adapter as one triple, in this order.
            setAdapter(TrackerPillAdapter(this@TrackerFragment, Triple(R.color.c5, R.color.c3, R.color.t1), binding))
        })
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Only the pager informs the indicator here; pill taps reach the pager through the
                // adapter, which holds the binding.
                binding.viewIndicator.onPageSelected(position)
            }
        })
    }
}
