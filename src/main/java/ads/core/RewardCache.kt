/*
 * Holds one shared rewarded ad and the listener RewardShowListener reports to, and starts loads
 * with a RewardLoadListener that only logs.
 */
package ads.core

import ads.listener.AdRewardListener
import android.content.Context
import app.text.StringUtils
import com.jalvator.ads.optAdApi.ad.OptReward

object RewardCache {

    var reward: OptReward? = null
    var callback: AdRewardListener? = null

    fun load(context: Context, placementIds: Array<out String>) {
        val key = StringUtils.toPlacementId(placementIds)
        // Only one reward object is kept: it is built with the key of the first load call, and
        // later calls with other ids reuse it.
        if (reward == null) {
            reward = OptReward(key)
        }
        reward?.loadAd(false, RewardLoadListener(key))
    }

    fun isReady(): Boolean {
        // A non-null result from the ad's isReady means ready; no ad yet gives false.
        reward?.isReady()?.let {
            return true
        }
        return false
    }

}
