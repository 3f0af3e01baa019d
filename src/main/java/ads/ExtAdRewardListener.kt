/*
 * Relays reward-ad lifecycle callbacks into app-side tracking, UI updates and reward delivery. It
 * shares mutable state with its creator through Ref holders. Impression sets adPlayed, revenue
 * sets adDidShow, a click sets adDidReward, and impression or error cancels the timeout runnable.
 * onVerified, which onLoaded can also trigger, waits 300 ms and then, on the main thread, either
 * forwards the reward to adRewardListener or runs the timeout runnable. Because the flags are Ref
 * objects, the creator sees every change made here.
 */
package ads

import androidx.appcompat.app.AppCompatActivity
import app.analytics.AdEventTracker
import app.ads.AdManager
import prefs.PrefsHelper
import app.settings.SettingsStore
import app.time.Clock
import app.ui.logDebugWithTag
import app.ui.logErrorWithTag
import app.ui.binding.CoroutineScopes
import app.ui.binding.LoadingDialogManager
import messages.StringDecoder
import ads.listener.AdRewardAdapter
import ads.listener.AdRewardListener
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.tencent.mmkv.MMKV
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * App层自定义的广告回调监听器，用于处理广告的各个生命周期事件。
 *
 * 此类继承自 [AdRewardAdapter]，并重写了广告相关的回调方法，
 * 以添加应用特定的逻辑，如日志记录、事件跟踪、UI更新和奖励发放。
 *
 */
class ExtAdRewardListener(
    private val adController: AdController,
    private val adDidShow: Ref.BooleanRef,
    private val adRewardListener: AdRewardListener?,
    private val postDelayedMills: Ref.LongRef,
    private val interstitialTimeoutRunnable: Ref.ObjectRef<Runnable>,
    private val adDidReward: Ref.BooleanRef,
    private val adPlayed: Ref.BooleanRef,
    private val codePosId: String,
    private val activity: AppCompatActivity,
) : AdRewardAdapter() {


    override fun onShow(showType: ShowType?) {
        // Only reward-type shows are tracked, so other show types pass through this callback with
        // no event.
        if (showType == ShowType.Reward) {
            AdController.trackEventSimple(
            adController,
                StringDecoder.decode("", ""),
                codePosId,
                Platform.Other,
                showType
            )
        }
    }

    override fun onClick(platform: Platform, showType: ShowType?) {
        super.onClick(platform, showType)
        AdManager.init(platform, codePosId, ShowType.Reward, ShowType.Reward)
        adRewardListener?.onClick(platform, null)
        AdController.trackEventSimple(
            adController,
            StringDecoder.decode("", ""),
            codePosId,
            platform,
            showType
        )
        (StringDecoder.decode("", "")).logDebugWithTag(adController.logTag)
        // Once this flag is set, any later onLoaded returns early, so after a click the onLoaded
        // path can no longer reach onVerified.
        adDidReward.element = true
    }

    override fun onLoaded() {

        // A reward is granted here only after an impression set adPlayed and no click set
        // adDidReward. For example, adPlayed=true with adDidReward=false goes on to call
        // onVerified(true, 0.0).
        if (adDidReward.element || !adPlayed.element) return
        (StringDecoder.decode("", "")).logDebugWithTag(adController.logTag)

        Clock.now()
        // 发放奖励
        onVerified(true, 0.0)
    }

    override fun onRevenue(platform: Platform, showType: ShowType?, revenue: Double) {
        super.onRevenue(platform, showType, revenue)
        // adDidShow is the flag onVerified checks after its delay, and only this callback sets it.
        // A reward is therefore forwarded only if revenue arrived before that check.
        adDidShow.element = true
        adRewardListener!!.onRevenue(platform, showType, revenue)
        AdEventTracker.setRevenue(revenue)
        // A null showType is reported to AdEventTracker as Reward. The same revenue value also
        // goes to the simple tracker as adPoint.
        AdEventTracker.track(
            platform,
            showType ?: ShowType.Reward,
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            revenue
        )
        AdController.trackEventSimple(
            adController,
            StringDecoder.decode("", ""),
            codePosId,
            platform,
            showType,
            adPoint = revenue
        )
    }

    override fun onImpression(platform: Platform, showType: ShowType?) {
        super.onImpression(platform, showType)
        // 取消播放超时定时器
        adController.mainHandler.removeCallbacks(interstitialTimeoutRunnable.element)
        // adPlayed opens the onLoaded reward path. interstitialPending stays true until onVerified
        // clears it.
        adPlayed.element = true
        adController.interstitialPending = true
        with(LoadingDialogManager) { activity.dismissLoading() }
        adRewardListener?.onImpression(platform,showType)
        // 自定义管理事件
        adController.logEvent(
            StringDecoder.decode("", ""),
            codePosId,
            )
        AdController.trackEventSimple(
            adController,
            StringDecoder.decode("", ""),
            codePosId,
            platform,
            showType
        )
        // 记录广告展示次数
        val count = ++SettingsStore.adImpressionCount
        val key = StringDecoder.decode("", "")
        try {
            // Falls back to the default MMKV instance when PrefsHelper has none. Any exception is
            // printed, and the impression handling still completes.
            val mmkv = PrefsHelper.mmkv ?: MMKV.defaultMMKV()
            mmkv.encode(key, count)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onError(platform: Platform, showType: ShowType?, code: Int, message: String) {
        super.onError(platform, showType, code, message)
        // 取消播放超时定时器
        adController.mainHandler.removeCallbacks(interstitialTimeoutRunnable.element)
        // Only reward-type errors are logged, but the timeout runnable runs for every error. Its
        // posted copy was removed just above, so it runs here directly rather than again later
        // from the handler.
        if (showType == ShowType.Reward) {
            adController.logAdEvent(StringDecoder.decode("", ""), codePosId, platform, showType, code, message)
            adController.logAdShow(codePosId,ShowType.Reward,message,code)
        }
        // 播放错误，强制执行超时回调
        interstitialTimeoutRunnable.element.run()
    }

    override fun onVerified(verified: Boolean, amount: Double) {
        (StringDecoder.decode("", "")).logDebugWithTag(adController.logTag)
        // Cleared before the delay, so interstitialPending is already false when the result is
        // delivered.
        adController.interstitialPending = false
        // An onRevenue that arrives during the 300 ms wait still counts, because adDidShow is read
        // only after the delay, on the main thread.
        CoroutineScopes.ioScope.launch {
            delay(300)
            withContext(Dispatchers.Main) {
                if (adDidShow.element) {
                    (StringDecoder.decode("", "")).logDebugWithTag(adController.logTag)
                    val didShow = adDidShow.element
                    Clock.now()
                    // The value passed on is adDidShow, not the verified argument, and onReward
                    // follows right after.
                    adRewardListener!!.onVerified(didShow, amount)
                    adRewardListener.onReward()
                } else {
                    // 如果广告未展示，则立即执行超时逻辑
                    interstitialTimeoutRunnable.element.run()
                }
            }
        }
    }

}
