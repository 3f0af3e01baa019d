/*
 * Handles the config response for a request started by runWhenReady. A response with code 10004
 * only back-dates the stored request time, so the config expires soon after. A successful response
 * with placements becomes manager.config, is cached with the current app version, and is pushed
 * into the platform registry by applyConfig. In every case the queued tasks are then answered and
 * manager.loading is cleared, which lets the next request start.
 */
package app.adconfig;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jalvator.ads.ad.statistics.model.report.AdReportUpdateConfig;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optAdApi.helper.OptLoaderHelper;
import com.jalvator.ads.optBean.net.AdConfigRsp;

import callback.RequestCallback;
import callback.RequestError;

import common.AdConfigUtil;

import config.ParsedAdConfig;

import app.ads2.AdConfig2;

import loader.InterstitialLoader;

import prefs.PrefsStore;

import report.ReportManager;

import timing.RequestTimeStore;

/**
 * Request callback used by runWhenReady. Like fetchRemoteConfig's own callback, it empties the
 * manager's queue of waiting tasks.
 */
public final class RemoteConfigCallback implements RequestCallback {

    @NonNull
    public final RemoteConfigManager manager;

    public RemoteConfigCallback(@NonNull RemoteConfigManager manager) {
        this.manager = manager;
    }

    /**
     * Always true, since the field is final, so both handlers drain the queue.
     */
    public final boolean drainTasks = true;

    @Override
    public final void onFailure(RequestError e) {
        AdLog.d("framework", "加载远程配置失败：" + e.toString());
        // On failure waiting tasks still get onAvailable if a config was loaded earlier from cache
        // or assets.
        if (drainTasks) {
            while (true) {
                RemoteConfigManager.ConfigTask task = manager.pendingTasks.poll();
                if (task != null) {
                    if (manager.config != null) {
                        task.onAvailable();
                    } else {
                        task.onUnavailable();
                    }
                } else {
                    break;
                }
            }
        }
        manager.loading.set(false);
    }

    @Override
    public final void onSuccess(Object rsp) {
        AdConfigRsp response = (AdConfigRsp) rsp;
        // For 10004, with the random part at 60000 ms the stored time is now minus 10740000 ms, so
        // the 3 hour limit in isConfigExpired is reached 60 seconds later.
        if (response != null && response.getCode() == 10004) {
            AdLog.d("framework", "加载远程配置10004");
            // 调整请求时间，约1~1.5分钟后重新拉取配置
            long baseSpace = 1000 * 60 * 60 * 3;
            Double min = 60 * 1000d;
            Double rd = Math.random() * (1000 * 30);
            rd = min + rd;
            baseSpace = baseSpace - rd.intValue();
            RequestTimeStore.saveRequestTime(System.currentTimeMillis() - baseSpace);
        } else if (response != null &&
                response.isSuccess() &&
                response.getAdConfigData() != null &&
                response.getAdConfigData().getPlacements() != null &&
                !response.getAdConfigData().getPlacements().isEmpty()) {
            AdLog.d("framework", "加载远程配置成功");
            // Assigned before InterstitialLoader.onConfigLoaded and applyConfig run, because both
            // read manager.config.
            manager.config = new ParsedAdConfig(response, false);
            PrefsStore.putObject("key_ad_request_data", response);
            RequestTimeStore.saveRequestTime(System.currentTimeMillis());
            Context context = AdConfig2.getInstance().getAppContext();
            InterstitialLoader.onConfigLoaded(context, manager.config);
            // Recording the version keeps isConfigExpired's version comparison from reporting
            // expiry right away.
            PrefsStore.putString("key_config_loaded_app_version", AdConfigUtil.getAppVersion(context));
            ReportManager.report(new AdReportUpdateConfig());
            OptLoaderHelper.resetAllAutoLoader();
            RemoteConfigManager.applyConfig(manager);
        }
        if (drainTasks) {
            while (true) {
                RemoteConfigManager.ConfigTask task = manager.pendingTasks.poll();
                if (task != null) {
                    // A rejected response leaves any earlier config in place, so tasks can still
                    // get onAvailable.
                    if (manager.config != null) {
                        task.onAvailable();
                    } else {
                        task.onUnavailable();
                    }
                } else {
                    break;
                }
            }
        }
        // Cleared only after the queue is drained; until then runWhenReady without a config only
        // queues tasks instead of starting a second request.
        manager.loading.set(false);
    }
}
