/*
 * Exposes one interstitial placement by combining a per-placement InterstitialManager with shared
 * singletons. loadAd checks SDK initialization, then wraps the request in an InterstitialLoadTask
 * and defers it through RemoteConfigManager.runWhenReady. InterstitialLoadRegistry keeps
 * AutoLoader objects in its loaders map by placement id; isLoadComplete reads that map, while
 * stopAutoLoad and destroy remove from it. Readiness checks query InterstitialCacheManager. Show
 * calls go through the manager, whose currentAd is the one ad destroy frees.
 */
package com.jalvator.ads.optAdApi.ad;

import android.app.Activity;
import android.content.Context;

import com.jalvator.ads.optActualAd.ad.ActualAd;
import com.jalvator.ads.optActualAd.ad.ActualAdInterstitial;
import com.jalvator.ads.optAdApi.OptAdSdk;
import com.jalvator.ads.optAdApi.bean.OptAdError;
import com.jalvator.ads.optAdApi.bean.OptAdErrorEnum;
import com.jalvator.ads.optAdApi.bean.OptAdInfo;
import com.jalvator.ads.optAdApi.bean.OptStatus;
import com.jalvator.ads.optAdApi.listener.OptAdLoadListener;
import com.jalvator.ads.optAdApi.listener.OptAdShowListener;
import com.jalvator.ads.optAdApi.renderview.IRenderView;

import interstitial.InterstitialCacheManager;
import interstitial.InterstitialLoadTask;
import interstitial.InterstitialLoadRegistry;
import interstitial.InterstitialManager;

import app.ads2.AdConfig2;
import app.adconfig.RemoteConfigManager;
import report.AdShowReporter;

import adentry.AdEntry;

import waterfall.AutoLoader;

public class OptInterstitial implements IOptAd {
    /**
     * Carries the placement id used as the key into every registry and cache lookup, plus the
     * currentAd that destroy releases.
     */
    private final InterstitialManager optInterstitialMgr;

    public OptInterstitial(String placementId) {
        optInterstitialMgr = new InterstitialManager(placementId);
    }

    /**
     * 释放一切资源
     */
    @Override
    public void destroy() {
        // 移除自动加载器
        AutoLoader autoLoader = (AutoLoader) InterstitialLoadRegistry.getInstance().loaders.remove(optInterstitialMgr.placementId);
        // Because the loader is removed before it is released, isLoadComplete returns false
        // afterwards: it no longer finds a loader for this placement.
        if (autoLoader != null) {
            autoLoader.release();
        }
        // 释放广告资源
        AdEntry currentAd = optInterstitialMgr.currentAd;
        // Only the ad held as currentAd is destroyed; this method does not touch ads waiting in
        // InterstitialCacheManager.
        if (currentAd != null) {
            ActualAd actualAd = currentAd.actualAd;
            if (actualAd != null) {
                ((ActualAdInterstitial) actualAd).destroy();
            }
        }
        // Cleared even when it was already null, so calling destroy again skips the ad step.
        optInterstitialMgr.currentAd = null;
    }

    public String getPlacementId() {
        return optInterstitialMgr.placementId;
    }

    @Override
    public boolean isLoadComplete() {
        AutoLoader autoLoader = (AutoLoader) InterstitialLoadRegistry.getInstance().loaders.get(optInterstitialMgr.placementId);
        // A missing loader, for example after stopAutoLoad or destroy removed it, counts as not
        // complete.
        return autoLoader == null ? false : autoLoader.isLoadComplete();
    }

    @Override
    public OptAdInfo isReady() {
        // Delegates with the fixed entry "default".
        return isReady("default");
    }

    public OptAdInfo isReadyPlatform(int adPlatform) {
        // Returns null when the cache has no ready ad from adPlatform or when that entry has no
        // actual ad.
        AdEntry adEntry = InterstitialCacheManager.getInstance().getReadyAdByPlatform(optInterstitialMgr.placementId, adPlatform);
        if (adEntry != null) {
            ActualAd actualAd = adEntry.actualAd;
            if (actualAd != null) {
                return ((ActualAdInterstitial) actualAd).adInfo;
            }
        }
        return null;
    }

    @Override
    public void loadAd(boolean priority, OptAdLoadListener listener) {
        // Without SDK initialization, the listener (if any) gets STATUS_FAILED, a null second
        // argument, and an ERROR_LOAD_NO_SDK_INIT error built with 0 as its middle value; no task
        // is queued.
        if (!OptAdSdk.checkInitialize()) {
            if (listener != null) {
                OptAdErrorEnum error = OptAdErrorEnum.ERROR_LOAD_NO_SDK_INIT;
                listener.onAdLoadEnd(OptStatus.STATUS_FAILED, null, new OptAdError(error.getCode(), 0, error.getMsg()));
            }
            return;
        }
        InterstitialLoadRegistry registry = InterstitialLoadRegistry.getInstance();
        String placementId = optInterstitialMgr.placementId;
        Context context = AdConfig2.getInstance().getAppContext();
        // Nothing loads at this point: the task carries the registry, placement id, listener and
        // priority flag, and runWhenReady runs it with the application context.
        RemoteConfigManager.getInstance().runWhenReady(context, new InterstitialLoadTask(registry, placementId, listener, priority));
    }

    @Override
    public void shouldShow(String entry) {
        // Passes 2, the same value getAdType returns.
        AdShowReporter.reportShouldShow(optInterstitialMgr.placementId, entry, 2);
    }

    public IRenderView show(Activity activity, String entry, OptAdShowListener listener) {
        // This overload fixes skipCountdown to false; the four-argument overload lets the caller
        // choose.
        return optInterstitialMgr.show(activity, entry, false, listener);
    }

    public IRenderView showPlatform(Activity activity, String entry, int adPlatform, OptAdShowListener listener) {
        return optInterstitialMgr.showPlatform(activity, entry, false, adPlatform, listener);
    }

    @Override
    public void stopAutoLoad() {
        // Unlike destroy, this calls stopAutoLoad instead of release and leaves currentAd in
        // place.
        AutoLoader autoLoader = (AutoLoader) InterstitialLoadRegistry.getInstance().loaders.remove(optInterstitialMgr.placementId);
        if (autoLoader != null) {
            autoLoader.stopAutoLoad();
        }
    }

    @Override
    public OptAdInfo isReady(String entry) {
        // Checks for any ready ad for the placement, with no platform filter.
        AdEntry adEntry = InterstitialCacheManager.getInstance().getReadyAd(optInterstitialMgr.placementId);
        if (adEntry != null) {
            ActualAd actualAd = adEntry.actualAd;
            if (actualAd != null) {
                return ((ActualAdInterstitial) actualAd).adInfo;
            }
        }
        return null;
    }

    public IRenderView show(Activity activity, String entry, boolean skipCountdown, OptAdShowListener listener) {
        return optInterstitialMgr.show(activity, entry, skipCountdown, listener);
    }

    public IRenderView showPlatform(Activity activity, String entry, boolean skipCountdown, int adPlatform, OptAdShowListener listener) {
        return optInterstitialMgr.showPlatform(activity, entry, skipCountdown, adPlatform, listener);
    }

    @Override
    public int getAdType() {
        return 2;
    }
}
