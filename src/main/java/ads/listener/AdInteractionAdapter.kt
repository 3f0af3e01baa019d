/*
 * No-op AdInteractionListener2 base for subclasses that implement only some callbacks. Every
 * method is empty except isReady, which reports true. onError, onClick and onReward are final, so
 * subclasses cannot react to them.
 */
package ads.listener

import com.ads.base.model.Platform
import com.ads.base.model.ShowType

/** 交互广告监听适配器，用于部分回调可选实现 */
open class AdInteractionAdapter : AdInteractionListener2 {
    /**
     * 广告可用性查询，默认返回 true
     * @return true 广告可用 false 不可用
     */
    override fun isReady(): Boolean {
        // A subclass must override this to report the ad as unavailable.
        return true
    }

    /**
     * 广告交互资源销毁
     */
    override fun onDestroy() {}

    override fun onShow(showType: ShowType?) {}

    final override fun onError(errorCode: Int, errorMsg: String) {}

    final override fun onClick(platform: Platform, showType: ShowType?) {}

    override fun onLoaded() {}

    override fun onRevenue(platform: Platform, showType: ShowType?, value: Double) {}

    final override fun onReward(platform: Platform, showType: ShowType?, value: Double) {}

    override fun onCountChanged(count: Int?) {}

}
