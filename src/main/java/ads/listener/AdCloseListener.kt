package ads.listener

import com.ads.base.model.Platform
import com.ads.base.model.ShowType

/** 广告关闭回调接口 */
interface AdCloseListener {
    /**
     * 广告错误事件
     * @param errorCode 广告错误码
     * @param errorMsg 错误消息
     */
    fun onError(errorCode: Int, errorMsg: String)

    /**
     * 广告展示事件
     * @param showType 广告展示形态
     */
    fun onShow(showType: ShowType?)

    /**
     * 广告平台选定事件
     * @param platform 广告平台
     */
    fun onPlatformSelected(platform: Platform)

    /**
     * 广告收益回调
     * @param platform 广告平台
     * @param value 广告收益
     */
    fun onRevenue(platform: Platform, value: Double)

    /**
     * 广告关闭事件
     */
    fun onClose()

}
