package com.minolix.hp.ui.activity

import adapter.NavigatorAdapter
import adapter.PagerIndicator
import adapter.PagerTitle
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import click.ClickUtils
import com.android.billingclient.api.f0_2
import com.appsky.minolix.healthtracker.R
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.databinding.ActivityTrackerBinding
import com.minolix.hp.ui.base.BaseActivity
import com.minolix.hp.ui.fragment.bloodglucose.BloodGlucoseRecordFragment
import com.minolix.hp.ui.fragment.heartrate.HeartRateRecordFragment
import com.minolix.hp.ui.fragment.home.PressureFragment
import com.minolix.hp.util.ext.bindFragments
import density.DensityUtils
import health.HealthTracker
import immersion.ImmersionHelper
import indicator.LineIndicator
import listener.TabClickListener
import navigator.TabNavigator
import statusbar.StatusBarHelper
import tabview.ClipTabTitleView

class TrackerActivity : BaseActivity<BaseViewModel, ActivityTrackerBinding>() {

    companion object {
        @JvmField
        val TAB_EXTRA_KEY = f0_2.a("", "")
    }

    @JvmField
    var tabTypes = arrayListOf(
        HealthTracker.TrackerType.HEART_RATE,
        HealthTracker.TrackerType.BLOOD_PRESSURE,
        HealthTracker.TrackerType.BLOOD_GLUCOSE,
    )

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarHelper.setLightMode(this, !isDarkMode())
        ImmersionHelper.init(this)
        ImmersionHelper.fitTop(getBinding().backImage, 0)
        val mTabType = HealthTracker.TrackerType.values()[intent.getIntExtra(TAB_EXTRA_KEY, HealthTracker.TrackerType.BLOOD_PRESSURE.ordinal)]

        ClickUtils.setOnClick(getBinding().backImage) {
            finish()
        }

        val fragmentList = ArrayList<Fragment>()
        fragmentList.add(HeartRateRecordFragment())
        fragmentList.add(PressureFragment())
        fragmentList.add(BloodGlucoseRecordFragment())
        val binding: ActivityTrackerBinding = getBinding()

        val navigator = TabNavigator(this).apply {
            setAdapter(object : NavigatorAdapter() {
                override fun getTitleView(context: Context, index: Int): PagerTitle {
                    return ClipTabTitleView(context).apply {
                        setText(this@TrackerActivity.getString(tabTypes[index].titleRes))
                        setTextSize(DensityUtils.dpToPx(this@TrackerActivity, 18))
                        setTextColor(this@TrackerActivity.resources.getColor(R.color.t1))
                        setClipColor(this@TrackerActivity.resources.getColor(R.color.c5))
                        setPadding(
                            DensityUtils.dpToPx(this@TrackerActivity, 12),
                            DensityUtils.dpToPx(this@TrackerActivity, 8),
                            DensityUtils.dpToPx(this@TrackerActivity, 12),
                            DensityUtils.dpToPx(this@TrackerActivity, 8),
                        )
                        setOnClickListener(TabClickListener(binding, index, 0))
                    }
                }

                override fun getCount(): Int = tabTypes.size
                override fun getIndicator(context: Context): PagerIndicator {
                    return LineIndicator(context).apply {
                        val height = DensityUtils.dpToPx(this@TrackerActivity, 30)
                        setLineHeight(height.toFloat())
                        // integer half of the line height
                        setRoundRadius((height / 2).toFloat())
                        setColors(this@TrackerActivity.resources.getColor(R.color.c3))
                    }
                }
            })
        }

        binding.indicator.setNavigator(navigator)
        binding.pager.bindFragments(this@TrackerActivity, fragmentList, true)
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                binding.indicator.a(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                binding.indicator.b(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.indicator.c(position)
            }
        })
        binding.pager.setCurrentItem(tabTypes.indexOf(mTabType))
    }
}
