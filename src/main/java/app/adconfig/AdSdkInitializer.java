/*
 * Sets up the ad SDK once at startup from the supplied OptAdSdkConfig. init first applies an
 * optional local debug JSON from external storage, which can override the debug and log flags and
 * drop disabled platforms. It then wires preferences, AdConfig2 and ColorBlendUtils URLs, API
 * clients, id loading and remote config, and starts every ad type manager. Next it builds
 * platformConfig from the remote maps and hands it to CrossProcessLock, whose AtomicBoolean lets
 * provider adapters start only once per process. Finally it reports when the OS, app or SDK
 * version has changed. The getters and reportCustomerChannel read sdkConfig and PrefsStore, so
 * they depend on init having run first.
 */
package app.adconfig;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.jalvator.ads.ad.data.AdnData;
import com.jalvator.ads.ad.statistics.model.report.AdReportCustomerChannel;
import com.jalvator.ads.ad.statistics.model.report.AdReportUpdateVersion;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.admanager.receiver.NetworkConnectChangedReceiver;
import com.jalvator.ads.optAdApi.config.OptAdLocalDebugConfig;
import com.jalvator.ads.optAdApi.config.OptAdPlatformConfig;
import com.jalvator.ads.optAdApi.config.OptAdSdkConfig;
import com.jalvator.ads.optAdApi.helper.OnIdGotCallback;

import api.ApiClients;

import app.ads2.AdConfig2;

import appopen.AppOpenCacheManager;

import common.ColorBlendUtils;

import config.ParsedAdConfig;

import misc.AdShownEvent;

import interstitial.InterstitialCacheManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import mixbanner.MixBannerCacheManager;

import nativead.NativeCacheManager;

import platform.AdPlatform;

import prefs.PrefsStore;

import provider.AdProviderBase;
import provider.AdProviderFactory;

import report.ReportManager;

import reward.RewardCacheManager;

import rewardinterstitial.RewardedInterstitialCacheManager;

import sdk.DebugSettings;

import splash.SplashCacheManager;

import common.AdConfigUtil;

/**
 * 广告 SDK 初始化
 */
public final class AdSdkInitializer {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    public static volatile AdSdkInitializer INSTANCE;

    /**
     * The second null check inside the class lock stops two threads that both passed the first
     * check from each creating an instance.
     */
    public static AdSdkInitializer getInstance() {
        if (INSTANCE == null) {
            synchronized (AdSdkInitializer.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AdSdkInitializer();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Set at the start of init and possibly changed there by the local debug file; null until init
     * runs.
     */
    public OptAdSdkConfig sdkConfig;

    /**
     * Rebuilt in init from the remote config's platform maps when both maps are present; the debug
     * file can remove entries only if this is already non-null when init reaches that step.
     */
    public OptAdPlatformConfig platformConfig;

    /**
     * This getter and the next two read sdkConfig directly, so they throw NullPointerException
     * before init; hasSdkConfig lets callers check first.
     */
    public final int getAdmobClickLimit() {
        return sdkConfig.getAdmobClickLimitCount();
    }

    public final int getMetaClickLimit() {
        return sdkConfig.getMetaClickLimitCount();
    }

    public final boolean isMuted() {
        return sdkConfig.isMute();
    }

    public final boolean hasSdkConfig() {
        return sdkConfig != null;
    }

    /**
     * True only when CrossProcessLock holds a platform object for this id and that object reports
     * a successful init; an unknown id gives false.
     */
    public final boolean isPlatformInitialized(int platform) {
        AdPlatform adPlatform = CrossProcessLock.getInstance().getPlatform(platform);
        return adPlatform != null && adPlatform.isInitSucceed();
    }

    /**
     * Sends a channel report only when the campaign or media source differs from the value last
     * saved in PrefsStore, so later launches with the same channel send nothing.
     */
    public final void reportCustomerChannel() {
        if (sdkConfig != null) {
            String mediaSource = sdkConfig.getMediaSource();
            String campaign = sdkConfig.getCampaign();

            // Skips only when both values are empty or null; if just one is set, both are still
            // compared, saved and reported.
            if (TextUtils.isEmpty(mediaSource) && TextUtils.isEmpty(campaign)) {
                return;
            }

            // Each changed value is saved, but only one report is sent. Example: stored campaign
            // A, new campaign B, same media source: only key_campaign is rewritten, and one report
            // carries B with the unchanged source.
            boolean update = false;

            String localCampaign = PrefsStore.getString("key_campaign");
            if (!localCampaign.equals(campaign)) {
                update = true;
                PrefsStore.putString("key_campaign", campaign);
            }

            String localMediaSource = PrefsStore.getString("key_media_source");
            if (!localMediaSource.equals(mediaSource)) {
                update = true;
                PrefsStore.putString("key_media_source", mediaSource);
            }

            if (update) {
                AdReportCustomerChannel report = new AdReportCustomerChannel();
                report.setMediaSource(mediaSource);
                report.setCampaign(campaign);
                ReportManager.report(report);
            }
        }
    }


    public final void init(Application application, OptAdSdkConfig optAdSdkConfig) {

        sdkConfig = optAdSdkConfig;

        // region 加载本地调试配置
        // 设备是否有外部存储
        boolean storageDirectory = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        // 存在外部存储
        loadDebugConfig:
        if (storageDirectory) {
            File sdcardLocationFile = Environment.getExternalStorageDirectory();
            // 外部存储可用
            if (sdcardLocationFile != null) {
                File localDebugConfigFile = new File(sdcardLocationFile.getPath() + "/local_debug_config.json");
                // 本地调试配置文件存在
                if (localDebugConfigFile.exists()) {
                    FileInputStream inputStream = null;
                    InputStreamReader inputStreamReader = null;

                    try {
                        // requestPermissions returns at once, so this launch skips the debug file
                        // through the labeled break. Only a later init, after the grant, reads it.
                        Activity activity = AdConfig2.getInstance().getTopActivity();
                        int REQUEST = 0;
                        String[] permission = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
                        if (ContextCompat.checkSelfPermission(activity, permission[0]) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(activity, permission, REQUEST);
                            break loadDebugConfig;
                        }
                        inputStream = new FileInputStream(localDebugConfigFile);
                        inputStreamReader = new InputStreamReader(inputStream);

                        Gson gson = DebugSettings.getGson();
                        // Gson's fromJson yields null for an empty file, which the null check
                        // below covers.
                        OptAdLocalDebugConfig localDebugConfig = gson.fromJson(inputStreamReader, OptAdLocalDebugConfig.class);

                        // 设置调试模式
                        if (localDebugConfig != null) {
                            if (this.sdkConfig != null) {
                                // The file's flags replace the ones passed in, so they also decide
                                // the logging level and the debug flags used later in init.
                                this.sdkConfig.setDebug(localDebugConfig.isDebug());
                                this.sdkConfig.setEnableLog(localDebugConfig.isEnableLog());
                            }

                            // 存在平台配置时才处理
                            if (this.platformConfig != null) {
                                // 根据本地调试配置，记录需要删除的平台
                                List<Integer> platformToRemove = new ArrayList<>();
                                List<OptAdLocalDebugConfig.ItemConfig> itemConfigs = localDebugConfig.getItemConfigs();
                                // Disabled platforms are collected first and then removed, each
                                // keyed by its platform id.
                                for (OptAdLocalDebugConfig.ItemConfig itemConfig : itemConfigs) {
                                    if (!itemConfig.isEnable()) {
                                        platformToRemove.add(itemConfig.getAdPlatformId());
                                    }
                                }

                                // 删除需要移除的平台配置
                                for (Integer removeId : platformToRemove) {
                                    this.platformConfig.getAdPlatforms().remove(removeId);
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any failure while reading or applying the debug file is only printed;
                        // init then goes on with the configuration as it stands.
                        e.printStackTrace();
                    } finally {
                        AdConfigUtil.closeQuietly(inputStream);
                        AdConfigUtil.closeQuietly(inputStreamReader);
                    }
                }
            }
        }
        // endregion

        Context context = application.getApplicationContext();

        // Only raises logging to verbose; a false flag leaves the current level unchanged.
        if (this.sdkConfig.isEnableLog()) {
            AdLog.setLoggingLevel(AdLog.LOG_LEVEL.verbose);
        }

        // Must run before any PrefsStore read or write below.
        PrefsStore.init(context);
        AdConfig2 adConfig = AdConfig2.getInstance();
        OptAdSdkConfig config = this.sdkConfig;
        if (config != null) {
            adConfig.adUrl = config.getAdUrl();
            adConfig.requestUrl = config.getAdUrl();
            String adEventUrl = config.getAdEventUrl();
            adConfig.adEventUrl = adEventUrl;
            // The chained assignment gives ColorBlendUtils the ad URL for both its request and ad
            // URLs, and the event URL for both its event and report URLs.
            ColorBlendUtils.requestUrl = ColorBlendUtils.adUrl = adConfig.requestUrl;
            ColorBlendUtils.eventUrl = adEventUrl;
            ColorBlendUtils.reportUrl = adEventUrl;
            adConfig.appIconId = config.getAppIconId();
            adConfig.appName = config.getAppName();
            adConfig.init(application, config.isDebug());
        }

        // Registered on the application context for connectivity change broadcasts.
        NetworkConnectChangedReceiver networkReceiver = new NetworkConnectChangedReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(networkReceiver, intentFilter);

        ApiClients apiClients = ApiClients.getInstance();
        OptAdSdkConfig apiConfig = this.sdkConfig;
        // Both clients are built from the same app id, key, language and debug flag.
        apiClients.client = apiClients.createClient(apiConfig.getAppId(), apiConfig.getAppKey(),
                apiConfig.getLanguage(), apiConfig.isDebug());
        apiClients.secondaryClient = apiClients.createSecondaryClient(apiConfig.getAppId(), apiConfig.getAppKey(),
                apiConfig.getLanguage(), apiConfig.isDebug());

        // ID 加载完毕后才进行 SDK 初始化
        if (this.sdkConfig.getIdCallback() != null) {
            this.sdkConfig.getIdCallback().getId(new OnIdGotCallback() {
                @Override
                public void onIdGot(String uid, String googleAdId) {
                    com.jalvator.ads.optUtils.AdIdUtil.setId(uid, googleAdId);
                    SdkInitializer.getInstance().configureSdk(context, sdkConfig.isDebug(), true);
                }
            });
        } else {
            com.jalvator.ads.optUtils.AdIdUtil.init(application.getApplicationContext(), new com.jalvator.ads.optUtils.AdIdUtil.InitListener() {
                @Override
                public void onInitEnd() {
                    SdkInitializer.getInstance().configureSdk(context, sdkConfig.isDebug(), false);
                }
            });
        }

        // Assigned before runWhenReady is called so that call sees the local path.
        RemoteConfigManager.getInstance().localConfigPath = this.sdkConfig.getLocalConfig();
        RemoteConfigManager.getInstance().runWhenReady(context, null);

        // A stored install time of 0 counts as none, so the current time in milliseconds is saved
        // under key_install_interval.
        if (0L == AdShownEvent.getInstallTime()) {
            PrefsStore.putLong("key_install_interval", System.currentTimeMillis());
        }

        // region 初始化广告类型
        // AppOpen 广告初始化
        AppOpenCacheManager.getInstance().init();
        // Splash 广告初始化
        SplashCacheManager.getInstance().init();
        // Interstitial 广告初始化
        InterstitialCacheManager.getInstance().init();
        // Native 广告初始化
        NativeCacheManager.getInstance().init();
        // Reward 广告初始化
        RewardCacheManager.getInstance().init();
        // Rewarded Interstitial 广告初始化
        RewardedInterstitialCacheManager.getInstance().init();
        // MixBanner 广告初始化
        MixBannerCacheManager.getInstance().init();
        // endregion

        // region 平台配置
        HashMap<Integer, AdnData> adnDataMap = null;
        HashMap<Integer, Boolean> initAdapterMap = null;
        // Read right after runWhenReady; if the config or either map is still null, platformConfig
        // keeps its earlier value.
        ParsedAdConfig remoteConfig = RemoteConfigManager.getInstance().config;
        if (remoteConfig != null) {
            adnDataMap = remoteConfig.adnMap;
            initAdapterMap = remoteConfig.openAdnMap;
        }
        if (adnDataMap != null && initAdapterMap != null) {
            OptAdPlatformConfig.Builder platformConfigBuilder = new OptAdPlatformConfig.Builder();

            // A platform is added only when its id is a key in openAdnMap (the Boolean value is
            // not checked), its AdnData is non-null and createPlatform returns an object. Example:
            // adnMap ids 1, 2 and 3, openAdnMap keys 1 and 3, data for 3 null: only platform 1 can
            // be added.
            for (Map.Entry<Integer, AdnData> adnDataEntry : adnDataMap.entrySet()) {
                Integer adPlatformId = adnDataEntry.getKey();

                // 不存在的广告平台，忽略
                if (!initAdapterMap.containsKey(adPlatformId)) {
                    continue;
                }

                AdnData adnData = adnDataEntry.getValue();

                if (adnData == null) {
                    continue;
                }

                String adPlatformKey = adnData.getSdkKey();
                AdPlatform adPlatform = DebugSettings.createPlatform(adPlatformId, adPlatformKey);

                if (adPlatform != null) {
                    platformConfigBuilder.addAdPlatform(adPlatform);
                }
            }

            this.platformConfig = platformConfigBuilder.build();
        }
        // endregion

        // 适配器初始化
        CrossProcessLock crossProcessLock = CrossProcessLock.getInstance();
        // An empty config stands in for null, so the adapter loop below just runs zero times.
        if (this.platformConfig == null) {
            crossProcessLock.platformConfig = new OptAdPlatformConfig();
        } else {
            crossProcessLock.platformConfig = this.platformConfig;
        }
        // compareAndSet on the shared AtomicBoolean lets only the first init in the process start
        // adapters; later calls still replace platformConfig but skip this loop.
        synchronized ((AtomicBoolean) crossProcessLock.lock) {
            AtomicBoolean initialized = (AtomicBoolean) crossProcessLock.lock;
            // 只初始化一次
            if (initialized.compareAndSet(false, true)) {
                // keyAt yields each configured platform id; ids without a provider come back null
                // from the factory and are skipped.
                for (int index = 0; index < ((OptAdPlatformConfig) crossProcessLock.platformConfig).getAdPlatforms().size(); index++) {
                    AdProviderBase provider = AdProviderFactory.get(
                            ((OptAdPlatformConfig) crossProcessLock.platformConfig).getAdPlatforms().keyAt(index));
                    if (provider != null) {
                        provider.init(application);
                    }
                }
            }
        }

        // 启动参数变更检测
        int apiLevel = Build.VERSION.SDK_INT;
        String systemVersion = Build.VERSION.RELEASE;
        String versionName = AdConfigUtil.getVersionName(context);

        boolean diff = false;
        int oldApiLevel = PrefsStore.getInt("key_api_level", 0);
        if (apiLevel != oldApiLevel) {
            diff = true;
            PrefsStore.putInt("key_api_level", apiLevel);
        }
        String oldSystemVersion = PrefsStore.getString("key_system_version");
        if (!oldSystemVersion.equals(systemVersion)) {
            diff = true;
            PrefsStore.putString("key_system_version", systemVersion);
        }
        String oldAppVersionName = PrefsStore.getString("key_app_version");
        if (!oldAppVersionName.equals(versionName)) {
            diff = true;
            PrefsStore.putString("key_app_version", versionName);
        }
        String oldVersionName = PrefsStore.getString("key_sdk_version");
        // The SDK version is a fixed string, so this branch fires only when the stored value holds
        // a different string.
        if (!oldVersionName.equals("2.7.1.1")) {
            diff = true;
            PrefsStore.putString("key_sdk_version", "2.7.1.1");
        }
        if (diff) {
            ReportManager.report(new AdReportUpdateVersion());
        }
    }
}
