package com.minolix.hp.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.view.menu.b_2
import app.ads.AdManager
import app.analytics.AnalyticsManager
import app.api.DeviceInfoProvider
import util.DateFormatter
import json.GsonProvider
import app.repository.ReleaseFlags
import app.settings.SettingsStore
import app.splash.GenderSelectVerNavigator
import app.splash.NestedScrollAdsListener
import app.state.AnalyticsState
import app.ui.binding.setThrottledClickListener
import com.appsky.minolix.healthtracker.R
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.minolix.hp.databinding.ActivityGenderSelectVerBinding
import com.minolix.hp.ui.activity.main.MainActivity
import com.minolix.hp.ui.base.ToolbarActivity
import com.minolix.hp.ui.dialog.DateSelectDialog
import java.util.Calendar
import java.util.Date
import messages.StringDecoder

class GenderSelectVerActivity :
    ToolbarActivity<BaseViewModel, ActivityGenderSelectVerBinding>() {

    @JvmField
    var birthTimeMillis: Long = SettingsStore.getBirthTime()

    @JvmField
    var selectedGender: Int = SettingsStore.getGenderType()

    fun updateSelection() {
        val currentBinding = viewBinding()
        if (selectedGender == DeviceInfoProvider.Gender.NONE.ordinal) {
            currentBinding.x.animate().setDuration(300L)
                .setListener(SelectFirstOptionAnimator(currentBinding))
                .translationY(currentBinding.v.top.toFloat() - currentBinding.v.top)

        } else if (selectedGender == DeviceInfoProvider.Gender.MALE.ordinal) {
            currentBinding.x.animate().setDuration(300L)
                .setListener(SelectSecondOptionAnimator(currentBinding))
                .translationY(currentBinding.u.top.toFloat() - currentBinding.v.top)

        } else {
            currentBinding.x.animate().setDuration(300L)
                .setListener(SelectThirdOptionAnimator(currentBinding))
                .translationY(currentBinding.w.top.toFloat() - currentBinding.v.top)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        SettingsStore.clearPressureAlert()
        if (birthTimeMillis == 0L) {
            val date: Calendar = Calendar.getInstance().apply {
                add(Calendar.YEAR, -DeviceInfoProvider.getMaxAge())
            }
            birthTimeMillis = date.timeInMillis
        }

        val page =
            intent?.getStringExtra(StringDecoder.decode("", ""))
        page?.let {
            val pair = GsonProvider.gson().fromJson(page, Pair::class.java)
            AnalyticsManager.logEventFirebase(
                StringDecoder.decode("", ""),
                Pair(
                    StringDecoder.decode("", ""),
                    if (ReleaseFlags.adFree) StringDecoder.decode("", "") else StringDecoder.decode("", "")
                ),
                Pair(
                    StringDecoder.decode("", ""),
                    pair.second.toString()
                ),
                Pair(
                    StringDecoder.decode("", ""),
                    pair.first.toString()
                )
            )
        }


        val currentBinding = viewBinding()
        setToolbarTitle(getString(R.string.blood_pressure_Age))
        if(MainActivity.shouldLaunch){
            showBack()
        }else{
            b_2.i("IGEZZ/K3\n", "", currentBinding.A, 8)
            currentBinding.z.text = getString(R.string.blood_pressure_Confirm)
        }
        currentBinding.y.setText(
            DateFormatter.getDateText(
                Date(birthTimeMillis),
                StringDecoder.decode("", "")
            )
        )
        // Set tap actions
        currentBinding.v.setThrottledClickListener {
            selectedGender = DeviceInfoProvider.Gender.NONE.ordinal
            updateSelection()

        }
        currentBinding.u.setThrottledClickListener {
            selectedGender = DeviceInfoProvider.Gender.MALE.ordinal
            updateSelection()
        }
        currentBinding.w.setThrottledClickListener {

            selectedGender = DeviceInfoProvider.Gender.FEMALE.ordinal
            updateSelection()
        }

        currentBinding.t.setThrottledClickListener {
            val dialog =
                DateSelectDialog(birthTimeMillis, DateSelectDialog.DateSelectMode.BIRTH_DATE, { mm ->
                    birthTimeMillis = mm
                    currentBinding.y.setText(DateFormatter.getDateText(Date(birthTimeMillis), StringDecoder.decode("", "")))
                })
            dialog.showDialog(supportFragmentManager)
        }

        currentBinding.z.setThrottledClickListener {
            SettingsStore.setBirthTime(birthTimeMillis)
            SettingsStore.otherNoticeTimes(selectedGender)
            AnalyticsManager.logEventTracked(
                StringDecoder.decode("", ""),
                false
            )
            navigateNext(this)
        }
        currentBinding.A.setThrottledClickListener {
            // Fall back to the default age
            val b: Calendar = Calendar.getInstance().apply {
                add(Calendar.YEAR, -DeviceInfoProvider.getMaxAge())
            }
            SettingsStore.setBirthTime(b.timeInMillis)
            AnalyticsManager.logEventTracked(
                StringDecoder.decode("", ""),
                false
            )
            navigateNext(this)
        }

        currentBinding.F.setOnScrollChangeListener(
            NestedScrollAdsListener(
                currentBinding,
                this
            )
        )
    }

    override fun onStart() {
        super.onStart()
        val currentBinding = viewBinding()
        currentBinding.n.postDelayed({
            currentBinding.B.initAdsWrapper(
                this,
                StringDecoder.decode("", ""),
                GenderSelectBindingCallback(currentBinding, this@GenderSelectVerActivity)
            )
        }, 500L)
    }


    companion object{
        const val DEFAULT_FLAG = 0
        // Utils functions
        @JvmStatic
        fun navigateNext(activity: GenderSelectVerActivity) {
            if (!MainActivity.shouldLaunch){
                activity.finish()
            }else{
                val targetIntent = Intent().apply {
                    setClass(activity, MainActivity::class.java)
                    putExtras(activity.intent)
                }

                AdManager.loadInterstitial(activity, StringDecoder.decode("", ""),
                    !ReleaseFlags.adFree && AnalyticsState.isEnabled(),
                    GenderSelectVerNavigator(activity, targetIntent)
                )
            }
        }
    }

}
