/*
 * Exposes one native placement, and unlike the other show paths it performs the show itself. It
 * pulls a NativeAdEntry from NativeCacheManager, stores it as the manager's currentAd, renders it
 * into the caller's ViewGroup, and reports success or failure back to the cache. Loads and content
 * URL updates are both queued as tasks through RemoteConfigManager.runWhenReady against
 * NativeLoadRegistry. That registry also holds the per-placement AutoLoader that isLoadComplete
 * reads and stopAutoLoad and destroy remove. getAvailableCacheNum counts and prunes the shared
 * cache while holding its lock.
 */
package com.jalvator.ads.optAdApi.ad;

import android.content.Context;
import android.view.ViewGroup;

import adcache.AdCacheManagerBase;

import com.jalvator.ads.optActualAd.ad.ActualAd;
import com.jalvator.ads.optActualAd.ad.ActualAdNative;
import com.jalvator.ads.optAdApi.OptAdSdk;
import com.jalvator.ads.optAdApi.bean.OptAdError;
import com.jalvator.ads.optAdApi.bean.OptAdErrorEnum;
import com.jalvator.ads.optAdApi.bean.OptAdInfo;
import com.jalvator.ads.optAdApi.bean.OptStatus;
import com.jalvator.ads.optAdApi.listener.OptAdLoadListener;
import com.jalvator.ads.optAdApi.listener.OptAdRenderShowListener;
import com.jalvator.ads.optAdApi.renderview.IRenderView;

import nativead.NativeLoadTask;
import nativead.NativeContentUrlTask;
import nativead.NativeLoadRegistry;
import nativead.NativeManager;
import nativead.NativeCacheManager;

import app.ads2.AdConfig2;
import app.adconfig.RemoteConfigManager;
import report.AdShowReporter;

import java.util.Iterator;
import java.util.List;

import adentry.AdEntry;
import adentry.NativeAdEntry;

import waterfall.AutoLoader;

public class OptNative implements IOptAdRender {
    /**
     * Holds the placement id that keys every lookup, and the currentAd that show sets and destroy
     * frees.
     */
    private final NativeManager optNativeMgr;

    public OptNative(String placementId) {
        optNativeMgr = new NativeManager(placementId);
    }

    /**
     * 释放一切资源
     */
    @Override
    public void destroy() {
        // 移除自动加载器
        AutoLoader autoLoader = (AutoLoader) NativeLoadRegistry.getInstance().loaders.remove(optNativeMgr.placementId);
        // Removing first means isLoadComplete reports false afterwards.
        if (autoLoader != null) {
            autoLoader.release();
        }
        // 释放广告资源
        AdEntry currentAd = optNativeMgr.currentAd;
        if (currentAd != null) {
            ActualAd actualAd = currentAd.actualAd;
            if (actualAd != null) {
                ((ActualAdNative) actualAd).destroy();
            }
        }
        // Cleared even when it was already null, so a repeated destroy skips the ad step.
        optNativeMgr.currentAd = null;
    }

    /**
     * 获取可用的缓存数量
     */
    public int getAvailableCacheNum(String placementId) {
        // Synchronizes on the singleton cache manager, so counting and pruning cannot interleave
        // with other code that locks the same object.
        AdCacheManagerBase cacheManager = NativeCacheManager.getInstance();
        int count;
        synchronized (cacheManager) {
            // Uses the placementId argument, which need not equal this wrapper's own placement;
            // when there is no list the result is 0.
            List list = (List) cacheManager.adCache.get(placementId);
            count = 0;
            if (list != null) {
                // 统计有效缓存，同时清除失效的缓存
                Iterator iterator = list.iterator();
                // Example: entries [valid, expired, null, valid] return 2, and the list is reduced
                // to the two valid entries.
                while (iterator.hasNext()) {
                    AdEntry adEntry = (AdEntry) iterator.next();
                    if (adEntry != null) {
                        ActualAd actualAd = adEntry.actualAd;
                        if (actualAd != null && !actualAd.isExpired()) {
                            count++;
                            continue;
                        }
                    }
                    // Reached for a null entry, a null actualAd or an expired ad; removing through
                    // the iterator avoids ConcurrentModificationException while looping.
                    iterator.remove();
                }
            }
        }
        return count;
    }

    public String getPlacementId() {
        return optNativeMgr.placementId;
    }

    @Override
    public boolean isLoadComplete() {
        AutoLoader autoLoader = (AutoLoader) NativeLoadRegistry.getInstance().loaders.get(optNativeMgr.placementId);
        // A missing loader counts as not complete.
        return autoLoader == null ? false : autoLoader.isLoadComplete();
    }

    @Override
    public OptAdInfo isReady() {
        return isReady("default");
    }

    public OptAdInfo isReadyPlatform(int adPlatform) {
        // Returns null when no ready ad from adPlatform is cached or when the entry has no actual
        // ad.
        AdEntry adEntry = NativeCacheManager.getInstance().getReadyAdByPlatform(optNativeMgr.placementId, adPlatform);
        if (adEntry != null) {
            ActualAd actualAd = adEntry.actualAd;
            if (actualAd != null) {
                return ((ActualAdNative) actualAd).adInfo;
            }
        }
        return null;
    }

    @Override
    public void loadAd(boolean priority, OptAdLoadListener listener) {
        // Without SDK initialization, the listener (if any) gets STATUS_FAILED, a null second
        // argument, and an ERROR_LOAD_NO_SDK_INIT error; no task is queued.
        if (!OptAdSdk.checkInitialize()) {
            if (listener != null) {
                OptAdErrorEnum error = OptAdErrorEnum.ERROR_LOAD_NO_SDK_INIT;
                listener.onAdLoadEnd(OptStatus.STATUS_FAILED, null, new OptAdError(error.getCode(), 0, error.getMsg()));
            }
            return;
        }
        NativeLoadRegistry registry = NativeLoadRegistry.getInstance();
        String placementId = optNativeMgr.placementId;
        Context context = AdConfig2.getInstance().getAppContext();
        // The load runs later, through runWhenReady with the application context, carrying the
        // listener and priority flag.
        RemoteConfigManager.getInstance().runWhenReady(context, new NativeLoadTask(registry, placementId, listener, priority));
    }

    /**
     * Deferred through runWhenReady in the same way as loadAd, but without the SDK initialization
     * check.
     */
    public void setContentUrl(String contentUrl) {
        NativeLoadRegistry registry = NativeLoadRegistry.getInstance();
        String placementId = optNativeMgr.placementId;
        Context context = AdConfig2.getInstance().getAppContext();
        RemoteConfigManager.getInstance().runWhenReady(context, new NativeContentUrlTask(registry, placementId, contentUrl));
    }

    @Override
    public void shouldShow(String entry) {
        AdShowReporter.reportShouldShow(optNativeMgr.placementId, entry, 3);
    }

    public IRenderView show(ViewGroup adView, String entry, final int layoutId, OptAdRenderShowListener listener) {
        // Takes the next ready ad for this placement, with no platform filter.
        NativeAdEntry adEntry = NativeCacheManager.getInstance().getReadyAd(optNativeMgr.placementId);
        // Assigned before the null check, so after a miss currentAd is null and a later destroy
        // has no ad to free.
        optNativeMgr.currentAd = adEntry;
        ActualAdNative nativeAd = null;
        if (adEntry != null) {
            // Stores the caller's entry string on the ad before rendering it.
            adEntry.actualAd.setShowEntry(entry);
            nativeAd = adEntry.actualAd;
            nativeAd.showInView(adView, layoutId, listener);
            // Tells the cache which entry was shown, using the same object just stored as
            // currentAd.
            NativeCacheManager.getInstance().onAdShown(optNativeMgr.currentAd);
        } else if (listener != null) {
            OptAdErrorEnum error = OptAdErrorEnum.ERROR_SHOW_ERROR_NO_AD;
            listener.onAdShowFailed(null, new OptAdError(error.getCode(), 0, error.getMsg()));
            // Called after the listener callback, and the listener is passed to the cache as well.
            NativeCacheManager.getInstance().onShowFailed(optNativeMgr.placementId, listener);
        }
        // Null on a miss; otherwise the native ad itself serves as the IRenderView.
        return nativeAd;
    }

    public IRenderView showPlatform(ViewGroup adView, String entry, final int layoutId, int adPlatform, OptAdRenderShowListener listener) {
        // Same flow as show, except only an ad from adPlatform qualifies, so a miss can happen
        // while ads from other platforms are ready.
        NativeAdEntry adEntry = NativeCacheManager.getInstance().getReadyAdByPlatform(optNativeMgr.placementId, adPlatform);
        optNativeMgr.currentAd = adEntry;
        ActualAdNative nativeAd = null;
        if (adEntry != null) {
            adEntry.actualAd.setShowEntry(entry);
            nativeAd = adEntry.actualAd;
            nativeAd.showInView(adView, layoutId, listener);
            NativeCacheManager.getInstance().onAdShown(optNativeMgr.currentAd);
        } else if (listener != null) {
            OptAdErrorEnum error = OptAdErrorEnum.ERROR_SHOW_ERROR_NO_AD;
            listener.onAdShowFailed(null, new OptAdError(error.getCode(), 0, error.getMsg()));
            NativeCacheManager.getInstance().onShowFailed(optNativeMgr.placementId, listener);
        }
        return nativeAd;
    }

    @Override
    public void stopAutoLoad() {
        // Stops and drops only the auto loader; currentAd and cached ads stay as they are.
        AutoLoader autoLoader = (AutoLoader) NativeLoadRegistry.getInstance().loaders.remove(optNativeMgr.placementId);
        if (autoLoader != null) {
            autoLoader.stopAutoLoad();
        }
    }

    @Override
    public OptAdInfo isReady(String entry) {
        // Takes any ready ad for the placement, with no platform filter.
        AdEntry adEntry = NativeCacheManager.getInstance().getReadyAd(optNativeMgr.placementId);
        if (adEntry != null) {
            ActualAd actualAd = adEntry.actualAd;
            if (actualAd != null) {
                return ((ActualAdNative) actualAd).adInfo;
            }
        }
        return null;
    }

    @Override
    public int getAdType() {
        // Same value that shouldShow passes to the reporter.
        return 3;
    }
}
