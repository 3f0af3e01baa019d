// Stands in for Google's User Messaging Platform (com.google.android.ump, not served): the consent
// information of this device. It answers that no consent is needed: once an update has been
// requested (answered on the main thread, as the real SDK does), ads may be requested.
package com.google.android.ump

import android.app.Activity
import android.os.Handler
import android.os.Looper

class ConsentInformation internal constructor() {
    fun interface OnConsentInfoUpdateSuccessListener {
        fun onConsentInfoUpdateSuccess()
    }

    fun interface OnConsentInfoUpdateFailureListener {
        fun onConsentInfoUpdateFailure(error: FormError)
    }

    enum class PrivacyOptionsRequirementStatus { NOT_REQUIRED, REQUIRED, UNKNOWN }

    fun requestConsentInfoUpdate(
        activity: Activity,
        params: ConsentRequestParameters,
        success: OnConsentInfoUpdateSuccessListener,
        failure: OnConsentInfoUpdateFailureListener
    ) {
        Handler(Looper.getMainLooper()).post {
            updated = true
            success.onConsentInfoUpdateSuccess()
        }
    }

    fun canRequestAds(): Boolean = updated

    fun getPrivacyOptionsRequirementStatus(): PrivacyOptionsRequirementStatus = PrivacyOptionsRequirementStatus.NOT_REQUIRED

    internal companion object {
        @Volatile
        var updated = false
        val instance = ConsentInformation()
    }
}
