package ads.listener

import com.ads.base.model.Platform
import com.ads.base.model.ShowType

/** 广告交互回调接口 */
interface AdInteractionListener2 {
    /** 广告可用性查询 */
    fun isReady(): Boolean

    /** 广告交互资源销毁 */
    fun onDestroy()

    /** 广告展示事件 */
    fun onShow(showType: ShowType?)

    /** 广告点击事件 */
    fun onClick(platform: Platform, showType: ShowType?)

    /** 广告加载完成事件 */
    fun onLoaded()

    /** 广告收益事件 */
    fun onRevenue(platform: Platform, showType: ShowType?, value: Double)

    /** 广告奖励事件 */
    fun onReward(platform: Platform, showType: ShowType?, value: Double)

    /** 广告数量变化通知 */
    fun onCountChanged(count: Int?)

    /**
     * 广告错误事件
     * @param errorCode 错误码
     * @param errorMsg 错误消息
     */
    fun onError(errorCode: Int, errorMsg: String)

}
