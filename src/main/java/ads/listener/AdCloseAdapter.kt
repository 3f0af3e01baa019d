/*
 * No-op AdCloseListener base so subclasses override only the callbacks they need; onShow and
 * onPlatformSelected are final and stay empty.
 */
package ads.listener

import com.ads.base.model.Platform
import com.ads.base.model.ShowType

/** 广告关闭监听适配器，用于部分回调可选实现 */
open class AdCloseAdapter : AdCloseListener {
    override fun onError(errorCode: Int, errorMsg: String) {}

    final override fun onShow(showType: ShowType?) {}

    final override fun onPlatformSelected(platform: Platform) {}

    override fun onRevenue(platform: Platform, value: Double) {}

    override fun onClose() {}

}
