package app.analytics

import android.app.Activity
import android.content.SharedPreferences
import app.consent.ConsentState

/** Reads the consent value the CMP keeps under [key] in the default preferences. */
class MonitorConsentCallback(
    private val activity: Activity,
    private val prefs: SharedPreferences,
    private val key: String
) : () -> Unit {
    override fun invoke() {
        ConsentState.consentString = prefs.getString(key, null)
    }
}
