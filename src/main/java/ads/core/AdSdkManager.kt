/*
 * Wraps the OptAdSdk setup and ad loading behind one singleton. initialize stores the AdConfig2 in
 * config, builds an OptAdSdkConfig from it, gives WebView a per-process data directory on Android
 * P and later, and starts the SDK if it is not running yet. showAd then reads config.arrays to
 * start loading rewarded, interstitial, mixed and banner ads through RewardCache,
 * InterstitialLoader, MixLoader and BannerAds, and does nothing until initialize has set config.
 * toPlatform turns the numeric platform ids in SDK ad info into Platform values for logs and
 * callbacks.
 */
package ads.core

import android.app.Activity
import android.app.Application
import android.os.Build
import android.webkit.WebView
import com.jalvator.ads.optAdApi.helper.AssistCallback
import com.jalvator.ads.optAdApi.helper.IdCallback
import com.jalvator.ads.optAdApi.helper.OnIdGotCallback
import android.text.TextUtils
import app.ui.binding.logDebug
import app.util.AdConfig2
import app.util.ConfigListener
import app.util.DebugLog
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.jalvator.ads.optAdApi.OptAdSdk
import com.jalvator.ads.optAdApi.ad.OptReward
import com.jalvator.ads.optAdApi.config.OptAdSdkConfig
import messages.StringDecoder
import app.text.StringUtils

object AdSdkManager {

    val TAG = StringDecoder.decode("", "")

    /**
     * Set by initialize and read by showAd and BannerAds; it stays null until initialize runs, and
     * each later initialize replaces it.
     */
    var config: AdConfig2? = null

    fun initialize(app: Application, config: AdConfig2, listener: ConfigListener?) {
        this.config = config
        // Replaced on every call, including re-inits requested through reInitSdk.
        OptAdSdk.eventListener = AnalyticsListener2()

        val sdkConfig = OptAdSdkConfig.Builder()
            .setAppId(config.appId)
            .setAppKey(config.appKey)
            .setAppName(config.appName)
            .setAppIconId(config.appIconId)
            .setAdUrl(config.adUrl)
            .setAdEventUrl(config.adEventUrl)
            .setChannel("")
            .setDebug(config.debug)
            .setEnableLog(config.enableLog)
            .setLanguage(config.language)
            .setLocalConfig(StringDecoder.decode("", ""))
            .setDisableAutoLoadInBackground(true)
            .setMediaSource("")
            .setCampaign("")
            .setFilterForegroundActivity(config.activityNames)
            .setAssistCallback(object : AssistCallback {
                // When the SDK asks to re-initialise, the app, config and listener captured from
                // this call are passed back into initialize, so the config from this call is
                // stored again.
                override fun reInitSdk() {
                    initialize(app, config, listener)
                }
            })
            .setIdCallback(object : IdCallback {
                override fun getId(callback: OnIdGotCallback?) {
                    val message = StringDecoder.decode("", "") + config.appId + StringDecoder.decode("", "") + config.userId
                    message.logDebug(TAG)
                    // If both appId and userId are non-empty the ids are answered at once;
                    // otherwise the SDK callback is wrapped in IdCallbackAdapter and handed to the
                    // listener to be answered later, and with a null listener it is not answered
                    // here.
                    if (!TextUtils.isEmpty(config.appId) && !TextUtils.isEmpty(config.userId)) {
                        callback?.onIdGot(config.appId, config.userId)
                        return
                    }
                    StringDecoder.decode("", "").logDebug(TAG)
                    listener?.setCallback(IdCallbackAdapter(callback))
                }
            })
            .build()

        // Since Android P a WebView data directory cannot be shared between processes of one app,
        // so a process whose name differs from the package name gets its own suffix; any exception
        // is swallowed so setup continues.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val processName = Application.getProcessName()
                if (app.packageName != processName) {
                    WebView.setDataDirectorySuffix(processName)
                }
            }
        } catch (e: Exception) {
        }

        // The SDK is started only when it reports not being initialised, so repeated calls refresh
        // config and listeners without starting it twice.
        if (!isInitialized(app)) {
            StringDecoder.decode("", "").logDebug(TAG)
            OptAdSdk.initialize(app, sdkConfig)
        } else {
            StringDecoder.decode("", "").logDebug(TAG)
        }

        // Runs whether or not the SDK was started above.
        DebugLog.enabled = config.enableLog
        listener?.setEnabled(true)
    }

    /**
     * The app argument is not used; the answer comes from the SDK alone.
     */
    fun isInitialized(app: Application): Boolean {
        return OptAdSdk.isInitialize()
    }

    /**
     * A null type loads every ad kind whose array is present in config.arrays; a specific type
     * loads only that kind, and any other ShowType does nothing.
     */
    fun showAd(activity: Activity, type: ShowType?) {
        val cfg = config ?: return
        if (type == null) {
            val aliases = cfg.arrays?.aliases
            if (aliases != null) {
                val key = StringUtils.toPlacementId(aliases)
                // One OptReward is created and reused, keyed by the placement id of the first
                // call; later calls only reload it, even if aliases now give another key.
                if (RewardCache.reward == null) {
                    RewardCache.reward = OptReward(key)
                }
                RewardCache.reward?.loadAd(false, RewardLoadListener(key))
            }
            cfg.arrays?.names?.let { InterstitialLoader.load(activity, it) }
            cfg.arrays?.tags?.let { MixLoader.loadAds(activity, it) }
            cfg.arrays?.keys?.let { BannerAds.loadBanner(activity, it) }
            return
        }
        when (type) {
            ShowType.Inter -> {
                cfg.arrays?.names?.let { InterstitialLoader.load(activity, it) }
            }
            ShowType.Reward -> {
                val aliases = cfg.arrays?.aliases
                if (aliases != null) {
                    val key = StringUtils.toPlacementId(aliases)
                    if (RewardCache.reward == null) {
                        RewardCache.reward = OptReward(key)
                    }
                    RewardCache.reward?.loadAd(false, RewardLoadListener(key))
                }
            }
            ShowType.Banner -> {
                cfg.arrays?.keys?.let { BannerAds.loadBanner(activity, it) }
            }
            ShowType.Mix -> {
                cfg.arrays?.tags?.let { MixLoader.loadAds(activity, it) }
            }
            else -> {}
        }
    }

    /**
     * Example: id 9 gives Platform.Applovin, while null or an unlisted id such as 5 gives
     * Platform.Other.
     */
    fun toPlatform(id: Int?): Platform {
        return when (id) {
            4 -> Platform.Admob
            6 -> Platform.Pangle
            7 -> Platform.IronSource
            9 -> Platform.Applovin
            10 -> Platform.Unity
            11 -> Platform.Facebook
            13 -> Platform.Inmobi
            14 -> Platform.Mintegral
            19 -> Platform.Bigo
            20 -> Platform.Max
            24 -> Platform.Helium
            26 -> Platform.Topon
            else -> Platform.Other
        }
    }
}
