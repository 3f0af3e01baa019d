/*
 * Tries to show the cached rewarded ad for one placement. With no reward object it does nothing;
 * otherwise it installs the callback in RewardCache and, if the cache is not ready, starts a load
 * for the placement and returns without showing. When ready it sends onShow with ShowType.Reward
 * and shows the ad with a RewardShowListener.
 */
package ads

import ads.core.AdSdkManager
import ads.core.RewardCache
import ads.core.RewardShowListener
import androidx.appcompat.app.AppCompatActivity
import com.ads.base.model.ShowType
import kotlin.jvm.internal.Ref

class RewardShowTask(
    private val activity: AppCompatActivity,
    private val placement: String,
    private val rewardCallback: ExtAdRewardListener
) : Runnable {
    override fun run() {
        if (RewardCache.reward == null) return
        RewardCache.callback = rewardCallback

        if (!RewardCache.isReady()) {
            RewardCache.load(activity, arrayOf(placement))
            return
        }

        // A fresh BooleanRef, false by default, gives each show its own flag for the listener.
        val grantedRef = Ref.BooleanRef()
        val platform = AdSdkManager.toPlatform(RewardCache.reward?.isReady()?.platformId)
        RewardCache.callback?.onShow(ShowType.Reward)
        RewardCache.reward?.show(activity, placement, RewardShowListener(grantedRef, platform))
    }
}
