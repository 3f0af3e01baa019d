/*
 * No-op AdRewardListener base letting subclasses override only the events they need; every body is
 * empty.
 */
package ads.listener

import com.ads.base.model.Platform
import com.ads.base.model.ShowType

/** 激励广告监听适配器，用于部分回调可选实现 */
open class AdRewardAdapter : AdRewardListener {
    override fun onShow(showType: ShowType?) {}

    override fun onStart() {}

    override fun onClick(platform: Platform, showType: ShowType?) {}

    override fun onLoaded() {}

    override fun onRevenue(platform: Platform, showType: ShowType?, value: Double) {}

    override fun onImpression(platform: Platform, showType: ShowType?) {}

    override fun onError(platform: Platform, showType: ShowType?, errorCode: Int, errorMsg: String) {}

    override fun onVerified(success: Boolean, quantity: Double) {}

    /**
     * Final and empty, so a subclass cannot handle onReward, while onVerified above stays
     * overridable.
     */
    final override fun onReward() {}

}
