package heartrate

import android.content.Intent
import com.minolix.hp.ui.activity.heartrate.HeartRateGuidActivity
import ads.listener.AdListenerAdapter

/**
 * When the ad listener reports progress, starts the stored intent and finishes the guide activity,
 * so the next screen replaces it.
 */
class GuidNavigationCallback(val activity: HeartRateGuidActivity, val nextIntent: Intent) : AdListenerAdapter() {
    public override fun onProgress(longValue: Long, doubleValue: Double) {
        activity.startActivity(nextIntent)
        activity.finish()
    }
}
