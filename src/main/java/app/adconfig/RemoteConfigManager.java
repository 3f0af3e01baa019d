/*
 * Keeps the parsed ad configuration in memory and decides when to refresh it. Callers reach it
 * through runWhenReady or getPlacementRule. These first try the cached server response in
 * PrefsStore, then a JSON asset at localConfigPath. They start a network request when nothing is
 * loaded, or when isConfigExpired reports a changed app version or an age over three hours. The
 * loading flag lets only one request run at a time, and tasks queued in pendingTasks are answered
 * when it finishes. A successful response replaces config, is cached, and is pushed by applyConfig
 * into the CrossProcessLock platform registry.
 */
package app.adconfig;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.jalvator.ads.ad.data.AdnData;
import com.jalvator.ads.ad.data.GlobalConfig;
import com.jalvator.ads.ad.statistics.model.report.AdReportUpdateConfig;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optAdApi.config.OptAdPlatformConfig;
import com.jalvator.ads.optAdApi.helper.OptLoaderHelper;
import com.jalvator.ads.optBean.net.AdConfigReq;
import com.jalvator.ads.optBean.net.AdConfigRsp;
import com.jalvator.ads.optBean.net.AdPlacementData;
import com.jalvator.ads.optUtils.AdIdUtil;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import api.AdApi;
import api.ApiClients;

import callback.RequestCallback;
import callback.RequestError;

import common.AdConfigUtil;

import config.ParsedAdConfig;

import app.ads2.AdConfig2;


import loader.InterstitialLoader;

import misc.AdShownEvent;

import platform.AdPlatform;

import prefs.PrefsStore;

import provider.AdProviderBase;
import provider.AdProviderFactory;

import report.ReportManager;

import timing.RequestTimeStore;

import sdk.DebugSettings;
import utils.NetworkUtil;

public final class RemoteConfigManager {
    public volatile static RemoteConfigManager instance;
    /**
     * runWhenReady and drainPendingTasks lock on this queue itself while using it.
     */
    public final ConcurrentLinkedQueue<ConfigTask> pendingTasks;
    /**
     * Asset path read by loadCachedConfig when nothing is cached; an empty or null value skips the
     * asset.
     */
    public String localConfigPath;

    public static RemoteConfigManager getInstance() {
        if (instance == null) {
            synchronized (RemoteConfigManager.class) {
                if (instance == null) {
                    instance = new RemoteConfigManager();
                }
            }
        }
        return instance;
    }

    public RemoteConfigManager() {
        new ArrayList<>();
        this.config = null;
        loading = new AtomicBoolean(false);
        pendingTasks = new ConcurrentLinkedQueue<>();
    }

    public interface ConfigTask {

        void onUnavailable();

        void onAvailable();
    }

    /**
     * With a config loaded, tasks run at once on the calling thread, even when a refresh is
     * started for an expired config. Without one, the task waits in the queue. A request starts
     * only if none is in flight, and the completion of an in-flight request drains the queue
     * either way.
     */
    public final void runWhenReady(@NonNull Context context,
                                   @Nullable ConfigTask task) {
        synchronized (this.pendingTasks) {
            if (task != null) {
                this.pendingTasks.add(task);
            }
            if (this.config == null) {
                loadCachedConfig(context);
            }
            if (config != null) {
                if (isConfigExpired(context)) {
                    fetchRemoteConfig(null);
                }
                while (true) {
                    ConfigTask configTask = this.pendingTasks.poll();
                    if (configTask != null) {
                        configTask.onAvailable();
                    } else {
                        return;
                    }
                }
            } else if (loading.compareAndSet(false, true)) {
                // The flag set here is cleared by RemoteConfigCallback after it drains the queue,
                // so a second caller during the request only adds its task.
                AdLog.d("framework", "开始加载远程配置");
                AdShownEvent.enqueue(((AdApi) ApiClients.getInstance().client)
                                .getAdConfig(buildRequest()),
                        new RemoteConfigCallback(this));
            }
        }
    }

    public volatile AtomicBoolean loading; // 加载远程配置标志
    /**
     * Null until a cached, asset or remote config is parsed; a failed load leaves the previous
     * value.
     */
    public ParsedAdConfig config = null;

    /**
     * Returns null when no config could be loaded; the fetch started then is asynchronous, so only
     * a later call can see its result. An expired config still answers this call while a refresh
     * runs.
     */
    public final AdPlacementData.AdPlacementRule getPlacementRule(Context context, String placementTag) {
        if (config == null) {
            loadCachedConfig(context);
        }
        if (config == null) {
            fetchRemoteConfig(null);
        }
        if (config != null) {
            if (isConfigExpired(context)) {
                fetchRemoteConfig(null);
            }

            return config.getPlacementRule(placementTag, NetworkUtil.getNetworkType(context));
        }
        return null;
    }

    public final void loadCachedConfig(Context context) {
        // The cached server response takes priority over the asset; a cached object without config
        // data falls through to the asset.
        AdConfigRsp cached = PrefsStore.getObject("key_ad_request_data", AdConfigRsp.class);
        AdLog.d("framework", "读取缓存配置");
        if (cached != null && cached.getAdConfigData() != null) {
            AdLog.d("framework", "读取缓存配置成功");
            config = new ParsedAdConfig(cached, false);
        } else {
            AdLog.d("framework", "无缓存配置");
            if (TextUtils.isEmpty(localConfigPath)) {
                AdLog.d("framework", "无本地配置");
            } else {
                InputStreamReader is = null;
                try {
                    is = new InputStreamReader(context.getAssets().open(localConfigPath));
                    Gson gson = DebugSettings.getGson();
                    AdConfigRsp adConfig = gson.fromJson(is, AdConfigRsp.class);
                    // Passes true for asset data, where the cache and network paths pass false.
                    config = new ParsedAdConfig(adConfig, true);
                    AdLog.d("framework", "读取本地配置成功");
                } catch (Exception e) {
                    AdLog.d("framework", "读取本地配置失败");
                } finally {
                    AdConfigUtil.closeQuietly(is);
                }
            }
        }
    }

    /**
     * Does nothing when a request is already in flight, and in that case callback is not run.
     * Otherwise callback runs after the response is handled, on success or failure, and before
     * queued tasks are answered.
     */
    public final void fetchRemoteConfig(Runnable callback) {
        if (loading.compareAndSet(false, true)) {
            AdLog.d("framework", "开始加载远程配置");


            AdShownEvent.enqueue(((AdApi) ApiClients.getInstance().client)
                            .getAdConfig(buildRequest()),

                    new RequestCallback() {

                        @Override
                        public void onSuccess(Object o) {
                            AdConfigRsp rsp = (AdConfigRsp) o;
                            if (rsp != null && rsp.getCode() == 10004) {
                                AdLog.d("framework", "加载远程配置10004");
                                // 调整请求时间，约1~1.5分钟后重新拉取配置
                                long baseSpace = 1000 * 60 * 60 * 3;
                                Double min = 60 * 1000d;
                                Double rd = Math.random() * (1000 * 30);
                                rd = min + rd;
                                // baseSpace becomes 10800000 minus a random 60000 to 90000 ms, and
                                // the request time is stored that far in the past. With rd = 75000
                                // the stored time is now minus 10725000, so isConfigExpired's
                                // 10800000 ms limit is crossed 75 seconds later.
                                baseSpace = baseSpace - rd.intValue();

                                RequestTimeStore.saveRequestTime(System.currentTimeMillis() - baseSpace);
                            } else if (rsp != null &&
                                    rsp.isSuccess() &&
                                    rsp.getAdConfigData() != null &&
                                    rsp.getAdConfigData().getPlacements() != null &&
                                    !rsp.getAdConfigData().getPlacements().isEmpty()) {
                                // A response counts only when it is successful and has at least
                                // one placement; anything else keeps the current config.
                                AdLog.d("framework", "加载远程配置成功");
                                // config is replaced before InterstitialLoader.onConfigLoaded and
                                // applyConfig below, which both read the new value.
                                config = new ParsedAdConfig(rsp, false);
                                PrefsStore.putObject("key_ad_request_data", rsp);
                                // 记录当前时间
                                RequestTimeStore.saveRequestTime(System.currentTimeMillis());
                                Context context = AdConfig2.getInstance().getAppContext();
                                InterstitialLoader.onConfigLoaded(context, config);
                                // 记录到哪个版本去了
                                PrefsStore.putString("key_config_loaded_app_version", AdConfigUtil.getAppVersion(context));
                                ReportManager.report(new AdReportUpdateConfig());
                                OptLoaderHelper.resetAllAutoLoader();

                                applyConfig(RemoteConfigManager.this);
                            }

                            if (callback != null) {
                                callback.run();
                            }

                            // Answers queued tasks with the new config, or with the earlier one if
                            // this response was rejected.
                            drainPendingTasks();
                        }


                        @Override
                        public void onFailure(RequestError error) {
                            AdLog.d("framework", "加载远程配置失败：" + error.toString());
                            // On failure config keeps any cached or asset value, so waiting tasks
                            // can still get onAvailable.
                            if (callback != null) {
                                callback.run();
                            }

                            drainPendingTasks();
                        }
                    });
        }
    }

    /**
     * loading is cleared under the same queue lock that runWhenReady takes. A caller therefore
     * either queues before the drain and is answered here, or runs after it and can start a new
     * request.
     */
    private void drainPendingTasks() {
        synchronized (this.pendingTasks) {
            loading.set(false);
            ConfigTask task;
            while ((task = this.pendingTasks.poll()) != null) {
                if (config != null) {
                    task.onAvailable();
                } else {
                    task.onUnavailable();
                }
            }
        }
    }

    /**
     * Expired when the app version differs from the one recorded at the last successful load, or
     * when more than 10800000 ms (3 hours) have passed since the stored request time.
     */
    public final boolean isConfigExpired(Context context) {
        String currentVersion = AdConfigUtil.getAppVersion(context);
        String lastVersion = PrefsStore.getString("key_config_loaded_app_version");
        boolean versionExpired = !lastVersion.equals(currentVersion);

        long lastRequestTime = PrefsStore.getLong("key_ad_request_time");
        boolean timeExpired = System.currentTimeMillis() - lastRequestTime > 10800000L;

        return versionExpired || timeExpired;
    }

    /**
     * Fills the request dimensions from the SDK config held by AdSdkInitializer. Null custom
     * dimensions and tags become an empty map and list, so those request fields are never null.
     */
    @NonNull
    public final AdConfigReq buildRequest() {
        AdConfigReq req = new AdConfigReq();

        AdConfigReq.Dimensions dimensions = new AdConfigReq.Dimensions();
        req.setDimensions(dimensions);

        Map customMap = AdSdkInitializer.getInstance().sdkConfig.getCustomDimensions();
        if (customMap == null) {
            dimensions.setCustoms(new HashMap(0));
        } else {
            dimensions.setCustoms(customMap);
        }


        List<String> tags = AdSdkInitializer.getInstance().sdkConfig.getTags();
        if (tags == null) {
            req.setTags(Collections.emptyList());
        } else {
            req.setTags(tags);
        }

        Context context = AdConfig2.getInstance().getAppContext();

        int networkType = NetworkUtil.getNetworkType(context);
        dimensions.setNetwork(networkType);

        // Install interval is in whole days since install and is left unset when the install time
        // is not positive; 36 hours gives 129600000 / 86400000 = 1.
        if (AdShownEvent.getInstallTime() > 0) {
            dimensions.setInstallInterval((int) ((System.currentTimeMillis() - AdShownEvent.getInstallTime()) / 86400000L));
        }

        dimensions.setLmt(AdIdUtil.getLmt());


        dimensions.setChannel(AdSdkInitializer.getInstance().sdkConfig.getChannel());

        dimensions.setSubChannel(AdSdkInitializer.getInstance().sdkConfig.getSubChannel());

        dimensions.setBusinessLevel(AdSdkInitializer.getInstance().sdkConfig.getBusinessLevel());

        dimensions.setBusinessConsumeAmount(AdSdkInitializer.getInstance().sdkConfig.getBusinessConsumeAmount());

        return req;
    }

    // 把platform同步到sdk
    public static void applyConfig(RemoteConfigManager rem) {
        // Registers a platform for each adn id that has a key in both adnMap and openAdnMap,
        // skipping ids already in the registry. New platforms come from
        // DebugSettings.createPlatform, and their provider is initialized with the application.
        // Nothing happens without a config or when either map is null.
        if (rem.config != null) {
            HashMap<Integer, AdnData> adMap = rem.config.adnMap;
            HashMap<Integer, Boolean> isOpenToMobileMap = rem.config.openAdnMap;
            if (!(adMap == null || isOpenToMobileMap == null)) {
                Iterator localIterator = adMap.entrySet().iterator();
                while (localIterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) localIterator.next();
                    int adTypeId = ((Integer) entry.getKey()).intValue();
                    if (isOpenToMobileMap.containsKey(Integer.valueOf(adTypeId))) {
                        AdnData adnData = (AdnData) entry.getValue();
                        if (adnData != null) {
                            String sdkKey = adnData.getSdkKey();
                            AdPlatform platform = CrossProcessLock
                                    .getInstance().getPlatform(adTypeId);
                            // An existing platform is kept as is, so a repeated call does not
                            // re-create or re-initialize it.
                            if (platform == null) {
                                platform = DebugSettings
                                        .createPlatform(adTypeId, sdkKey);
                                if (platform != null) {
                                    CrossProcessLock platformHolder = CrossProcessLock.getInstance();
                                    // The registry is created the first time a platform has to be
                                    // added.
                                    if (platformHolder.platformConfig == null) {
                                        platformHolder.platformConfig = new OptAdPlatformConfig();
                                    }
                                    ((OptAdPlatformConfig) platformHolder.platformConfig).addAdPlatform(platform);
                                    AdProviderBase adProvider = AdProviderFactory.get(platform.getAdPlatformId());
                                    if (adProvider != null) {
                                        adProvider.init(AdConfig2.getInstance().getApplication());
                                    }
                                }
                            }
                        }
                    }
                }


                GlobalConfig globalConfig = RemoteConfigManager.getInstance().getGlobalConfig();
                // In test mode a non-empty testModeAdnId turns on verbose logging and removes
                // every registered platform whose id is not listed; an empty list changes nothing.
                if (globalConfig != null && (globalConfig.getTestModeAdnId() != null)) {
                    if (!globalConfig.getTestModeAdnId().isEmpty()) {
                        AdLog.setLoggingLevel(AdLog.LOG_LEVEL.verbose);
                    }
                    // 测试模式下只保留指定的广告源
                    CrossProcessLock platformHolder = CrossProcessLock.getInstance();
                    List<Integer> testModeAdnId = globalConfig.getTestModeAdnId();
                    OptAdPlatformConfig platformConfig = (OptAdPlatformConfig) platformHolder.platformConfig;
                    if (platformConfig != null && platformConfig.getAdPlatforms() != null
                            && testModeAdnId != null && !testModeAdnId.isEmpty()) {
                        // Ids are gathered first and removed afterwards, since removing inside the
                        // index loop would shift later entries and skip some. Example: platforms
                        // 1, 2, 3 with test ids [2] remove 1 and 3.
                        List<Integer> removeIds = new ArrayList<>();
                        for (int i = 0; i < ((OptAdPlatformConfig) platformHolder.platformConfig).getAdPlatforms().size(); i++) {
                            int platformId = ((OptAdPlatformConfig) platformHolder.platformConfig).getAdPlatforms().keyAt(i);
                            if (!testModeAdnId.contains(platformId)) {
                                removeIds.add(Integer.valueOf(platformId));
                            }
                        }
                        for (Integer platformId : removeIds) {
                            ((OptAdPlatformConfig) platformHolder.platformConfig).removeAdPlatform(platformId.intValue());
                        }
                    }
                }
            }
        }
    }


    public final
    @Nullable
    AdnData getAdnData(int adPlatformId) {
        // Null when no config is loaded or the id has no entry.
        if (this.config != null) {
            return this.config.adnMap.get(adPlatformId);
        }
        return null;
    }

    public final @Nullable
    GlobalConfig getGlobalConfig() {
        return this.config != null ? this.config.globalConfig : null;
    }
}
