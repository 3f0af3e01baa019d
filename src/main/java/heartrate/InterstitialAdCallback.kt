package heartrate

import android.view.View
import ads.listener.AdInteractionAdapter
import app.lifecycle.ActivityTracker
import com.ads.base.model.ShowType
import com.minolix.hp.ui.activity.heartrate.HeartRateRecordDetailsActivity

/**
 * Ad callback for the record details screen. It reports ready only while the activity is neither
 * finishing nor destroyed and ActivityTracker.isForeground(true) holds, and it reveals the ad
 * container once an ad shows.
 */
class InterstitialAdCallback(val activity: HeartRateRecordDetailsActivity) : AdInteractionAdapter() {
    public override fun isReady(): Boolean {
        return (!activity.isFinishing() && !activity.isDestroyed() && ActivityTracker.isForeground(
            true
        ))
    }

    public override fun onShow(showType: ShowType?) {
        activity.binding.adContainer.visibility = View.VISIBLE
    }
}
