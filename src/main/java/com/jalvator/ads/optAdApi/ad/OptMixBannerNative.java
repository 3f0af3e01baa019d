/*
 * Exposes one MixBanner placement through a MixBannerManager. loadAd checks SDK initialization and
 * then defers a MixBannerLoadTask with RemoteConfigManager.runAfterInit. MixBannerLoadRegistry
 * holds one AutoLoader per placement id; isLoadComplete reads it, while stopAutoLoad and destroy
 * remove it. MixBannerCacheManager answers readiness checks. show renders into the caller's
 * ViewGroup through the manager, whose currentAd is what destroy frees.
 */
package com.jalvator.ads.optAdApi.ad;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;

import com.jalvator.ads.optActualAd.ad.ActualAd;
import com.jalvator.ads.optAdApi.OptAdSdk;
import com.jalvator.ads.optAdApi.bean.OptAdError;
import com.jalvator.ads.optAdApi.bean.OptAdErrorEnum;
import com.jalvator.ads.optAdApi.bean.OptAdInfo;
import com.jalvator.ads.optAdApi.bean.OptStatus;
import com.jalvator.ads.optAdApi.listener.OptAdLoadListener;
import com.jalvator.ads.optAdApi.listener.OptAdRenderShowListener;
import com.jalvator.ads.optAdApi.renderview.IRenderView;

import mixbanner.MixBannerCacheManager;
import mixbanner.MixBannerLoadTask;
import mixbanner.MixBannerLoadRegistry;
import mixbanner.MixBannerManager;

import app.ads2.AdConfig2;
import app.ads2.ThemeColors;
import app.adconfig.RemoteConfigManager;
import adreport.AdShowReporter;

import adentry.AdEntry;

import waterfall.AutoLoader;

public class OptMixBannerNative implements IOptAdRender {
    /**
     * Supplies the placement id that keys every registry and cache lookup, and holds the currentAd
     * released on destroy.
     */
    private final MixBannerManager optMixBannerNativeMgr;

    public OptMixBannerNative(String placementId) {
        optMixBannerNativeMgr = new MixBannerManager(placementId);
    }

    /**
     * 释放一切资源
     */
    @Override
    public void destroy() {
        // 移除自动加载器
        AutoLoader autoLoader = (AutoLoader) MixBannerLoadRegistry.getInstance().loaders.remove(optMixBannerNativeMgr.placementId);
        // Removing first means isLoadComplete reports false afterwards.
        if (autoLoader != null) {
            autoLoader.release();
        }
        // 释放广告资源
        AdEntry currentAd = optMixBannerNativeMgr.currentAd;
        if (currentAd != null) {
            ActualAd actualAd = currentAd.actualAd;
            if (actualAd != null) {
                // Destroyed through the base ActualAd type, so no subtype cast is needed.
                actualAd.destroy();
            }
        }
        // Cleared even when it was already null, so a repeated destroy skips the ad step.
        optMixBannerNativeMgr.currentAd = null;
    }

    public String getPlacementId() {
        return optMixBannerNativeMgr.placementId;
    }

    @Override
    public boolean isLoadComplete() {
        AutoLoader autoLoader = (AutoLoader) MixBannerLoadRegistry.getInstance().loaders.get(optMixBannerNativeMgr.placementId);
        // A missing loader, for example after stopAutoLoad or destroy, counts as not complete.
        return autoLoader == null ? false : autoLoader.isLoadComplete();
    }

    @Override
    public OptAdInfo isReady() {
        return isReady("default");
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
        MixBannerLoadRegistry registry = MixBannerLoadRegistry.getInstance();
        String placementId = optMixBannerNativeMgr.placementId;
        // This load path takes its context from getContext and queues with runAfterInit; the
        // interstitial and native paths use getAppContext and runWhenReady.
        Context context = AdConfig2.getInstance().getContext();
        RemoteConfigManager.getInstance().runAfterInit(context, new MixBannerLoadTask(registry, placementId, listener, priority));
    }

    @Override
    public void shouldShow(String entry) {
        // Reports with type 7, matching getAdType.
        AdShowReporter.reportShouldShow(optMixBannerNativeMgr.placementId, entry, 7);
    }

    public IRenderView show(ViewGroup adView, String entry, @LayoutRes final int layoutId, OptAdRenderShowListener listener) {
        // Fills the color from ThemeColors.accentColor; the five-argument overload takes an
        // explicit @ColorInt.
        return optMixBannerNativeMgr.show(adView, entry, ThemeColors.accentColor, layoutId, listener);
    }

    @Override
    public void stopAutoLoad() {
        // Stops and drops the auto loader but keeps currentAd.
        AutoLoader autoLoader = (AutoLoader) MixBannerLoadRegistry.getInstance().loaders.remove(optMixBannerNativeMgr.placementId);
        if (autoLoader != null) {
            autoLoader.stopAutoLoad();
        }
    }

    @Override
    public OptAdInfo isReady(String entry) {
        // Takes any ready ad for this placement, with no platform filter.
        AdEntry adEntry = MixBannerCacheManager.getInstance().getReadyAd(optMixBannerNativeMgr.placementId);
        if (adEntry != null) {
            ActualAd actualAd = adEntry.actualAd;
            if (actualAd != null) {
                // Reads optAdInfo straight from the base ActualAd, with no cast.
                return actualAd.optAdInfo;
            }
        }
        return null;
    }

    public IRenderView show(ViewGroup adView, String entry, @ColorInt final int color, @LayoutRes final int layoutId, OptAdRenderShowListener listener) {
        return optMixBannerNativeMgr.show(adView, entry, color, layoutId, listener);
    }

    @Override
    public int getAdType() {
        return 7;
    }
}
