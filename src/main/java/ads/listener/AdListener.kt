package ads.listener

import com.ads.base.model.Platform
import com.ads.base.model.ShowType

/** 广告监听回调：展示/点击/收益/进度/错误等事件 */
interface AdListener {
    /** 广告展示事件 */
    fun onShow(showType: ShowType?)

    /** 广告点击事件 */
    fun onClick(platform: Platform, showType: ShowType?)

    /** 广告加载完成 */
    fun onLoaded()

    /** 广告收益上报 */
    fun onRevenue(platform: Platform, showType: ShowType?, value: Double)

    /** 广告错误 */
    fun onError(platform: Platform, showType: ShowType, errorCode: Int, errorMsg: String)

    /** 进度回调 */
    fun onProgress(timeMs: Long, progress: Double)

}
