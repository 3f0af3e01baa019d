package app.home.ui

import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError

/** Closes the privacy options form; the consent the form changed is read by the preferences listener. */
object PrivacyOptionsDismissAction : ConsentForm.OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(error: FormError?) {
    }
}
