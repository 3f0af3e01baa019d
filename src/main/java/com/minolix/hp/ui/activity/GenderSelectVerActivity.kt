/*
 * Onboarding screen that collects gender and birth date, keeps both in fields while the user
 * edits, and saves them to ProfileCache and SettingsStore only when next is tapped. Tapping a row
 * stores that row's ordinal and calls updateSelection, which slides the highlight; an animator
 * listener sets the check marks when the slide ends. onStart loads a native ad after a short
 * delay. navigateNext either closes the screen or opens MainActivity, depending on
 * MainActivity.shouldLaunch.
 */
package com.minolix.hp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ads.base.model.NativeViewType
import com.ads.base.model.ShowType
import profile.ProfileCache
import app.ads.AdManager
import app.analytics.AnalyticsManager
import app.api.DeviceInfoProvider
import util.DateFormatter
import json.GsonProvider
import app.settings.SettingsStore
import app.splash.GenderSelectVerNavigator
import app.splash.NestedScrollAdsListener
import remote.AnalyticsState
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

class GenderSelectActivity :
    ToolbarActivity<BaseViewModel, ActivityGenderSelectVerBinding>() {

    /**
     * Birth time in epoch milliseconds, read from ProfileCache when the activity is created;
     * initView treats 0 as unset.
     */
    @JvmField
    var birthTimeMillis: Long = ProfileCache.birthTime

    /**
     * Ordinal of a DeviceInfoProvider.Gender value, read from SettingsStore; only the next button
     * writes it back.
     */
    @JvmField
    var selectedGender: Int = SettingsStore.gender

    /**
     * The offset is measured from noneLayout.top, so the none row gives 0, and with noneLayout.top
     * 40 and maleLayout.top 120 the male row gives 80. Any value other than NONE or MALE goes to
     * the female row. Check marks change only when the 300 ms slide ends.
     */
    fun updateSelection() {
        val currentBinding = viewBinding()
        if (selectedGender == DeviceInfoProvider.Gender.NONE.ordinal) {
            currentBinding.selectBg.animate().setDuration(300L)
                .setListener(SelectFirstOptionAnimator(currentBinding))
                .translationY(currentBinding.noneLayout.top.toFloat() - currentBinding.noneLayout.top)

        } else if (selectedGender == DeviceInfoProvider.Gender.MALE.ordinal) {
            currentBinding.selectBg.animate().setDuration(300L)
                .setListener(SelectSecondOptionAnimator(currentBinding))
                .translationY(currentBinding.maleLayout.top.toFloat() - currentBinding.noneLayout.top)

        } else {
            currentBinding.selectBg.animate().setDuration(300L)
                .setListener(SelectThirdOptionAnimator(currentBinding))
                .translationY(currentBinding.femaleLayout.top.toFloat() - currentBinding.noneLayout.top)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The flag is cleared as soon as the screen opens, whether or not the user completes it.
        SettingsStore.showGenderSelect = false
        // A stored birth time of 0 means none was set, so the default becomes now minus getMaxAge
        // years, e.g. 30 years earlier for a max age of 30.
        if (birthTimeMillis == 0L) {
            val date: Calendar = Calendar.getInstance().apply {
                add(Calendar.YEAR, -DeviceInfoProvider.getMaxAge())
            }
            birthTimeMillis = date.timeInMillis
        }

        val page =
            intent?.getStringExtra(StringDecoder.decode("", ""))
        // The extra is present only when the caller passed a JSON-encoded Pair. Its second and
        // first values are logged with a premium flag, and malformed JSON makes Gson throw here.
        page?.let {
            val pair = GsonProvider.gson().fromJson(page, Pair::class.java)
            AnalyticsManager.logDirectEvent(
                StringDecoder.decode("", ""),
                Pair(
                    StringDecoder.decode("", ""),
                    if (DeviceInfoProvider.isPremium()) StringDecoder.decode("", "") else StringDecoder.decode("", "")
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
        // Without a pending launch of MainActivity, navigateNext just finishes the screen, so skip
        // is hidden and next is relabeled as confirm.
        if(MainActivity.shouldLaunch){
            showBack()
        }else{
            currentBinding.skipText.visibility = View.GONE
            currentBinding.nextText.text = getString(R.string.blood_pressure_Confirm)
        }
        currentBinding.birthText.setText(
            DateFormatter.formatTime(
                birthTimeMillis,
                StringDecoder.decode("", "")
            )
        )
        // Set tap actions
        currentBinding.noneLayout.setThrottledClickListener {
            selectedGender = DeviceInfoProvider.Gender.NONE.ordinal
            updateSelection()

        }
        currentBinding.maleLayout.setThrottledClickListener {
            selectedGender = DeviceInfoProvider.Gender.MALE.ordinal
            updateSelection()
        }
        currentBinding.femaleLayout.setThrottledClickListener {

            selectedGender = DeviceInfoProvider.Gender.FEMALE.ordinal
            updateSelection()
        }

        // The dialog callback updates only the field and the label; nothing is saved until next is
        // tapped.
        currentBinding.birthLayout.setThrottledClickListener {
            val dialog =
                DateSelectDialog(birthTimeMillis, DateSelectDialog.DateSelectMode.BIRTH_DATE, { mm ->
                    birthTimeMillis = mm
                    currentBinding.birthText.setText(DateFormatter.formatTime(birthTimeMillis, StringDecoder.decode("", "")))
                })
            dialog.showDialog(supportFragmentManager)
        }

        currentBinding.nextText.setThrottledClickListener {
            ProfileCache.birthTime = birthTimeMillis
            SettingsStore.gender = selectedGender
            AnalyticsManager.logEventTracked(
                StringDecoder.decode("", ""),
                false
            )
            navigateNext(this)
        }
        // Skip saves only the default birth time. It discards any date picked in the dialog and
        // leaves the stored gender unchanged.
        currentBinding.skipText.setThrottledClickListener {
            // Fall back to the default age
            val b: Calendar = Calendar.getInstance().apply {
                add(Calendar.YEAR, -DeviceInfoProvider.getMaxAge())
            }
            ProfileCache.birthTime = b.timeInMillis
            AnalyticsManager.logEventTracked(
                StringDecoder.decode("", ""),
                false
            )
            navigateNext(this)
        }

        currentBinding.anchor.setOnScrollChangeListener(
            NestedScrollAdsListener(
                currentBinding,
                this
            )
        )
    }

    override fun onStart() {
        super.onStart()
        val currentBinding = viewBinding()
        // This runs on every onStart, so coming back to the screen requests the native ad again
        // after 500 ms. The callback reports not ready once the activity is finishing or
        // destroyed.
        currentBinding.anchor.postDelayed({
            AdManager.showNativeAd(
                currentBinding.adSection.adLayout,
                NativeViewType.Native1,
                StringDecoder.decode("", ""),
                ShowType.Mix,
                GenderSelectBindingCallback(currentBinding, this@GenderSelectActivity)
            )
        }, 500L)
    }


    companion object{
        const val DEFAULT_FLAG = 0
        // Utils functions
        @JvmStatic
        fun navigateNext(activity: GenderSelectActivity) {
            if (!MainActivity.shouldLaunch){
                activity.finish()
            }else{
                // Every extra from the incoming intent is copied, so MainActivity gets the same
                // launch data.
                val targetIntent = Intent().apply {
                    setClass(activity, MainActivity::class.java)
                    putExtras(activity.intent)
                }

                // The flag passed is true only for non-premium users whose remote config enables
                // inters. The navigator receives the MainActivity intent.
                AdManager.loadInterstitial(activity, StringDecoder.decode("", ""),
                    !DeviceInfoProvider.isPremium() && AnalyticsState.getRemoteConfig().inters,
                    GenderSelectVerNavigator(activity, targetIntent)
                )
            }
        }
    }

}
