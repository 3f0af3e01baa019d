package app.splash

import android.preference.PreferenceManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.analytics.ConsentChangeListener
import app.analytics.MonitorConsentCallback
import app.api.DeviceInfoProvider
import app.consent.ConsentHelper
import app.consent.ConsentState
import app.privacy.ConsentCallbackWrapper
import app.ui.PressureLog
import messages.StringDecoder
import com.google.android.ump.ConsentRequestParameters
import com.minolix.hp.ui.activity.SplashSecondBaseActivity

class ConsentLaunchAction(
    private val showAds: Boolean,
    private val activity: SplashSecondBaseActivity,
) : Function1<Boolean, Unit> {
    override fun invoke(canRequestAds: Boolean) {
        val loadRunnable = SplashLoadRunnable(activity, showAds, canRequestAds)
        PressureLog.logDebugWithTag(
            StringDecoder.decode("", ""), StringDecoder.decode("", ""),
        )
        if (showAds && !DeviceInfoProvider.isAdFree()) {
            val defaultPrefs = PreferenceManager.getDefaultSharedPreferences(activity)
            val consentKey = StringDecoder.decode("", "")
            val callback = MonitorConsentCallback(activity, defaultPrefs, consentKey)
            callback.invoke()
            val changeListener = ConsentChangeListener(consentKey, callback)
            defaultPrefs.registerOnSharedPreferenceChangeListener(changeListener)
            activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    defaultPrefs.unregisterOnSharedPreferenceChangeListener(changeListener)
                }
            })

            val consentCallback = ConsentCallbackWrapper(ResultUtils(loadRunnable))
            ConsentState.isRequesting = true
            val consentHelper = ConsentHelper(activity)
            val onConsentResult = com.applovin.exoplayer2.a.p_2(consentCallback, consentHelper, activity)
            val params = ConsentRequestParameters.Builder().build()
            consentHelper.consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                com.applovin.exoplayer2.a.r_2(consentHelper, consentCallback, onConsentResult, 5),
                androidx.constraintlayout.core.state.a_2(onConsentResult, 11),
            )
            // Continue right away when ads can already be requested
            val adsAllowed = if (consentHelper.consentInformation.canRequestAds()) {
                ConsentState.isRequesting = false
                consentCallback.dispatchReady()
                true
            } else {
                false
            }
            if (adsAllowed) {
                loadRunnable.run()
            }
        } else {
            loadRunnable.run()
        }
    }

}
