/*
 * Decides how the splash screen continues once it is known whether ads may be requested. Every
 * path builds one SplashLoadRunnable. When ads are to be shown and the user is not premium, it
 * first watches a consent preference. It then asks the User Messaging Platform for a consent
 * update and shows a form if one is required. The result goes through ConsentCallbackWrapper into
 * SplashResultCallback. On every other path the runnable runs at once.
 */
package app.splash

import android.preference.PreferenceManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.analytics.ConsentChangeListener
import app.analytics.MonitorConsentCallback
import app.api.DeviceInfoProvider
import app.consent.ConsentHelper
import app.consent.ConsentState
import app.privacy.ConsentCallbackWrapper
import app.ui.logDebugWithTag
import messages.StringDecoder
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.minolix.hp.ui.activity.SplashSecondBaseActivity

class ConsentLaunchAction(
    private val showAds: Boolean,
    private val activity: SplashSecondBaseActivity,
) : Function1<Boolean, Unit> {
    override fun invoke(canRequestAds: Boolean) {
        // The caller's canRequestAds goes into the runnable unchanged; the consent state read
        // further down does not replace it.
        val loadRunnable = SplashLoadRunnable(activity, showAds, canRequestAds)
        (StringDecoder.decode("", "")).logDebugWithTag(StringDecoder.decode("", ""))
        if (showAds && !DeviceInfoProvider.isPremium()) {
            val defaultPrefs = PreferenceManager.getDefaultSharedPreferences(activity)
            val consentKey = StringDecoder.decode("", "")
            // The monitor is invoked once now to act on the stored value, then again through the
            // listener whenever that key changes.
            val callback = MonitorConsentCallback(activity, defaultPrefs, consentKey)
            callback.invoke()
            val changeListener = ConsentChangeListener(consentKey, callback)
            defaultPrefs.registerOnSharedPreferenceChangeListener(changeListener)
            // Unregistering on ON_DESTROY ties the preference listener's lifetime to the
            // activity's.
            activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    defaultPrefs.unregisterOnSharedPreferenceChangeListener(changeListener)
                }
            })

            val consentCallback = ConsentCallbackWrapper(SplashResultCallback(loadRunnable))
            // isRequesting stays true until a consent callback or the immediate check below clears
            // it.
            ConsentState.isRequesting = true
            val consentHelper = ConsentHelper(activity)
            // Used by both the form-finished path and the update-failure path; any FormError is
            // ignored, and only the current canRequestAds answer is passed on.
            val onConsentResult: (com.google.android.ump.FormError?) -> Unit = {
                ConsentState.isRequesting = false
                consentCallback.invoke(consentHelper.consentInformation.canRequestAds())
            }
            val params = ConsentRequestParameters.Builder().build()
            consentHelper.consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                { UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { onConsentResult(it) } },
                { onConsentResult(it) },
            )
            // Continue right away when ads can already be requested
            val adsAllowed = if (consentHelper.consentInformation.canRequestAds()) {
                // When consent already allows ads, dispatchReady and the loader run now instead of
                // waiting for the asynchronous update.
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
