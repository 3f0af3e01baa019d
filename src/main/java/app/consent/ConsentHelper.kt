package app.consent

import android.app.Activity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

/** The consent (UMP) information of this device, for the splash's consent step. */
class ConsentHelper(activity: Activity) {
    val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(activity)
}
