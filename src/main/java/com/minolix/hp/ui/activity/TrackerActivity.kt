/*
 * Shows heart rate, blood pressure and blood glucose records as three swipeable pages under a row
 * of tabs. tabTypes gives the tab titles and the tab count, and fragmentList gives the pages in
 * the same order, so index i in one must match index i in the other. Tab clicks move the pager,
 * and the pager's scroll callbacks are sent to the tab indicator so it follows swipes. The
 * starting tab comes from an enum ordinal passed in the intent.
 */
package com.minolix.hp.ui.activity

import adapter.NavigatorAdapter
import adapter.PagerIndicator
import adapter.PagerTitle
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.appsky.minolix.healthtracker.R
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.databinding.ActivityTrackerBinding
import com.minolix.hp.ui.base.BaseActivity
import com.minolix.hp.ui.fragment.bloodglucose.BloodGlucoseRecordFragment
import com.minolix.hp.ui.fragment.heartrate.HeartRateRecordFragment
import com.minolix.hp.ui.fragment.home.PressureFragment
import com.minolix.hp.util.ext.setupFragmentPager
import app.navigation.views.TitleText
import app.ui.binding.dpToPx
import app.ui.binding.setThrottledClickListener
import health.HealthTracker
import indicator.ProgressIndicator
import indicator.LineIndicator
import messages.StringDecoder
import navigator.TabNavigator
import statusbar.TopViewHelper

class TrackerActivity : BaseActivity<BaseViewModel, ActivityTrackerBinding>() {

    companion object {
        /**
         * Callers put a TrackerType ordinal under this key, not a tab index.
         */
        @JvmField
        val TAB_EXTRA_KEY = StringDecoder.decode("", "")
    }

    /**
     * The order here sets the tab order and must match fragmentList: heart rate 0, blood pressure
     * 1, blood glucose 2.
     */
    @JvmField
    var tabTypes = arrayListOf(
        HealthTracker.TrackerType.HEART_RATE,
        HealthTracker.TrackerType.BLOOD_PRESSURE,
        HealthTracker.TrackerType.BLOOD_GLUCOSE,
    )

    override fun initView(savedInstanceState: Bundle?) {
        ProgressIndicator.setLightMode(this, !isDarkMode())
        TopViewHelper.setupTopBar(this)
        TopViewHelper.applyTopBarMargin(binding.ivBack, 0)
        // Without the extra, BLOOD_PRESSURE is used; values() throws if the stored ordinal is
        // outside the enum's range.
        val mTabType = HealthTracker.TrackerType.values()[intent.getIntExtra(TAB_EXTRA_KEY, HealthTracker.TrackerType.BLOOD_PRESSURE.ordinal)]

        binding.ivBack.setThrottledClickListener {
            finish()
        }

        val fragmentList = ArrayList<Fragment>()
        fragmentList.add(HeartRateRecordFragment())
        fragmentList.add(PressureFragment())
        fragmentList.add(BloodGlucoseRecordFragment())
        // A local copy of the binding used by the lambdas and callbacks below.
        val binding: ActivityTrackerBinding = binding

        val navigator = TabNavigator(this).apply {
            setAdapter(object : NavigatorAdapter() {
                override fun getTitleView(context: Context, index: Int): PagerTitle {
                    return TitleText(context).apply {
                        setText(this@TrackerActivity.getString(tabTypes[index].titleRes))
                        setTextSize(dpToPx(18).toFloat())
                        setTextColor(this@TrackerActivity.resources.getColor(R.color.t1))
                        setClipColor(this@TrackerActivity.resources.getColor(R.color.c5))
                        setPadding(
                            dpToPx(12),
                            dpToPx(8),
                            dpToPx(12),
                            dpToPx(8),
                        )
                        // A tab click pages smoothly to the tab at that same index.
                        setOnClickListener { binding.viewPager.setCurrentItem(index, true) }
                    }
                }

                // The tab count comes from tabTypes, not fragmentList, so the two lists need the
                // same size.
                override fun getCount(): Int = tabTypes.size
                override fun getIndicator(context: Context): PagerIndicator {
                    return LineIndicator(context).apply {
                        // The height is converted from 30 dp to pixels, and a radius of half that
                        // height gives the line fully rounded ends.
                        val height = dpToPx(30)
                        setLineHeight(height.toFloat())
                        // integer half of the line height
                        setRoundRadius((height / 2).toFloat())
                        setColors(this@TrackerActivity.resources.getColor(R.color.c3))
                    }
                }
            })
        }

        binding.viewIndicator.setNavigator(navigator)
        binding.viewPager.setupFragmentPager(this@TrackerActivity, fragmentList, true)
        // ViewPager2 does not drive the indicator on its own, so each scroll state, offset and
        // selection is sent on by hand.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                binding.viewIndicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                binding.viewIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.viewIndicator.onPageSelected(position)
            }
        })
        // Turns the enum into a tab index: BLOOD_PRESSURE is at index 1, so PressureFragment opens
        // first; indexOf returns -1 for a type not in tabTypes.
        binding.viewPager.setCurrentItem(tabTypes.indexOf(mTabType))
    }
}
