package ads.core

import android.app.Activity
import android.app.Application
import android.os.Build
import android.webkit.WebView
import app.graphics.PathModifierRegistry
import app.ui.binding.logDebug
import app.util.AdConfig2
import app.util.ConfigListener
import app.util.DebugLog
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.jalvator.ads.optAdApi.OptAdSdk
import com.jalvator.ads.optAdApi.ad.OptReward
import com.jalvator.ads.optAdApi.config.OptAdSdkConfig
import utils.ProcessUtils
import messages.StringDecoder
import app.text.StringUtils

object AdSdkManager {

    val TAG = StringDecoder.decode("", "")

    var config: AdConfig2? = null

    fun initialize(app: Application, config: AdConfig2, listener: ConfigListener?) {
        this.config = config
        PathModifierRegistry.getInstance().entries = AnalyticsListener2()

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
            .setFilterForegroundActivity(config.filterForegroundActivity)
            .setAssistCallback(TaskCallbackAdapter(app, config, listener, 0))
            .setIdCallback(ViewEventDispatcher(config, listener, 0))
            .build()

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val processName = ProcessUtils.getProcessName(app)
                if (app.packageName != processName) {
                    WebView.setDataDirectorySuffix(processName)
                }
            }
        } catch (e: Exception) {
        }

        if (!isInitialized(app)) {
            logDebug(StringDecoder.decode("", ""), TAG)
            OptAdSdk.initialize(app, sdkConfig)
        } else {
            logDebug(StringDecoder.decode("", ""), TAG)
        }

        DebugLog.enabled = config.enableLog
        listener?.setEnabled(true)
    }

    fun isInitialized(app: Application): Boolean {
        return OptAdSdk.isInitialize()
    }

    fun showAd(activity: Activity, type: ShowType?) {
        val cfg = config ?: return
        if (type == null) {
            val aliases = cfg.arrays?.aliases
            if (aliases != null) {
                val key = StringUtils.toPlacementId(aliases)
                if (RewardHolder.reward == null) {
                    RewardHolder.reward = OptReward(key)
                }
                RewardHolder.reward?.loadAd(false, RewardHolder.RewardLoadCallback(key))
            }
            cfg.arrays?.names?.let { InterstitialLoader.load(activity, it) }
            cfg.arrays?.tags?.let { MixLoader.load(activity, it) }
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
                    if (RewardHolder.reward == null) {
                        RewardHolder.reward = OptReward(key)
                    }
                    RewardHolder.reward?.loadAd(false, RewardHolder.RewardLoadCallback(key))
                }
            }
            ShowType.Banner -> {
                cfg.arrays?.keys?.let { BannerAds.loadBanner(activity, it) }
            }
            ShowType.Mix -> {
                cfg.arrays?.tags?.let { MixLoader.load(activity, it) }
            }
            else -> {}
        }
    }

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
