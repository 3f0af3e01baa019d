/*
 * No-op AdListener base so subclasses override only the events they need. onShow and onLoaded are
 * final empty bodies, so subclasses cannot handle those two events.
 */
package ads.listener

import com.ads.base.model.Platform
import com.ads.base.model.ShowType

/** 广告监听适配器，用于部分回调可选实现 */
open class AdListenerAdapter : AdListener {
    final override fun onShow(showType: ShowType?) {}

    override fun onClick(platform: Platform, showType: ShowType?) {}

    final override fun onLoaded() {}

    override fun onRevenue(platform: Platform, showType: ShowType?, value: Double) {}

    override fun onError(platform: Platform, showType: ShowType, errorCode: Int, errorMsg: String) {}

    override fun onProgress(timeMs: Long, progress: Double) {}

}
