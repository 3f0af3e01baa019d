package ads.listener

import com.ads.base.model.Platform
import com.ads.base.model.ShowType

/** 激励广告回调接口 */
interface AdRewardListener {
    /** 激励广告展示事件 */
    fun onShow(showType: ShowType?)

    /** 激励广告开始展示事件 */
    fun onStart()

    /** 激励广告点击事件 */
    fun onClick(platform: Platform, showType: ShowType?)

    /** 激励广告加载完成事件 */
    fun onLoaded()

    /** 激励广告收益事件 */
    fun onRevenue(platform: Platform, showType: ShowType?, value: Double)

    /** 激励广告上报 */
    fun onImpression(platform: Platform, showType: ShowType?)

    /** 激励广告错误事件 */
    fun onError(platform: Platform, showType: ShowType?, errorCode: Int, errorMsg: String)

    /**
     * 广告验证事件
     * @param success 广告验证是否成功
     * @param quantity 广告验证数量
     */
    fun onVerified(success: Boolean, quantity: Double)

    /** 激励广告奖励事件 */
    fun onReward()

}
