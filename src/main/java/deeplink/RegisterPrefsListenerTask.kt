/*
 * Waits up to 1300 ms for a deep link to appear in shared preferences. invoke registers a change
 * listener and posts a timeout on DeepLinkRouter's main handler; whichever runs first reports
 * through callback. Once the listener runs, it cancels the timeout and unregisters itself. A new
 * link is handed to DeepLinkRouter.start with channel GG, which reports the final result later, on
 * its own thread.
 */
package deeplink

import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.logDebug
import com.frame.mvvm.base.Ktx
import com.google.firebase.analytics.FirebaseAnalytics
import com.minolix.hp.ui.activity.SplashSecondBaseActivity
import app.ui.logErrorWithTag
import messages.StringDecoder

class RegisterPrefsListenerTask(
    private val preferences: SharedPreferences,
    private val callback: (Boolean) -> Unit,
    private val activity: AppCompatActivity
) : () -> Boolean {

    override fun invoke(): Boolean {
        // lateinit lets the timeout capture the listener before it is built; the Runnable only
        // runs after the assignment below.
        lateinit var listener: SharedPreferences.OnSharedPreferenceChangeListener
        var timeout = Runnable {
            preferences.unregisterOnSharedPreferenceChangeListener(listener)
            callback(false)
        }
        listener = object : SharedPreferences.OnSharedPreferenceChangeListener {
                override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
                    "key->$key".logDebug("DeepLinkRouter")
                    // A change to any key other than deeplink, including a null key, ends the wait
                    // with false.
                    when {
                        "deeplink" == key -> {
                            val deeplink = preferences.getString("deeplink", "")
                            "deeplink 2->$deeplink".logDebug("DeepLinkRouter")
                            if (!TextUtils.isEmpty(deeplink)) {
                                if (SplashSecondBaseActivity.firstLaunch) {
                                    FirebaseAnalytics.getInstance(Ktx.app).logEvent("GG_DeepLink_Has_Data", Bundle())
                                    ("" + "" + "GG_DeepLink_Has_Data").logErrorWithTag(StringDecoder.decode("", ""))
                                }
                                // A link equal to the last routed one is not routed again.
                                if (deeplink != DeepLinkRouter.deepLinkRouter) {
                                    if (SplashSecondBaseActivity.firstLaunch)  {
                                        FirebaseAnalytics.getInstance(Ktx.app).logEvent("GG_DeepLink_Start_Server", Bundle())
                                        ("" + "" + "GG_DeepLink_Start_Server").logErrorWithTag(StringDecoder.decode("", ""))
                                    }
                                    DeepLinkRouter.start(activity, deeplink!!, "GG", callback)
                                } else {
                                    // Here deeplink is non-empty and equal to deepLinkRouter, so
                                    // this check passes and the result is false.
                                    if (!TextUtils.isEmpty(DeepLinkRouter.deepLinkRouter)) {
                                        callback(false)
                                    }
                                }
                            } else {
                                callback(false)
                            }
                        }

                        else -> callback(false)
                    }
                    // This runs on every branch, so the listener handles only the first change it
                    // sees and the pending timeout is dropped.
                    DeepLinkRouter.mainHandler.removeCallbacks(timeout)
                    preferences.unregisterOnSharedPreferenceChangeListener(this)
                }
            }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        // Returns whether the timeout was queued, as reported by Handler.postDelayed.
        return DeepLinkRouter.mainHandler.postDelayed(timeout, 1300)
    }
}
