/*
 * Keeps the revenue of the last ad shown and logs ad events to Firebase Analytics, putting the
 * platform text, the show type's report value, the ad unit and the revenue into the event bundle.
 */
package app.analytics

import android.os.Bundle
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.frame.mvvm.base.Ktx
import com.google.firebase.analytics.FirebaseAnalytics
import messages.StringDecoder

/** Reports the revenue of shown ads. */
object AdEventTracker {
    /** The revenue of the last ad shown. */
    var lastRevenue = 0.0

    fun setRevenue(revenue: Double) {
        lastRevenue = revenue
    }

    /**
     * Builds a new Bundle on each call and logs it under eventName; lastRevenue is neither read
     * nor changed here, so callers pass the revenue in.
     */
    fun track(platform: Platform, type: ShowType, unit: String, eventName: String, revenue: Double) {
        val bundle = Bundle()
        bundle.putString(StringDecoder.decode("", ""), platform.text)
        bundle.putString(StringDecoder.decode("", ""), type.report)
        bundle.putString(StringDecoder.decode("", ""), unit)
        bundle.putDouble(StringDecoder.decode("", ""), revenue)
        FirebaseAnalytics.getInstance(Ktx.app).logEvent(eventName, bundle)
    }
}
