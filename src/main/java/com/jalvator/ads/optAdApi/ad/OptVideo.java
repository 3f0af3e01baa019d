/*
 * Public video-ad interface for one placement, backed by a VideoPlacement. Calls are routed to
 * shared singletons: VideoAdLoadManager.cachedAds holds the load state, ActualAdRegistry holds the
 * ready ads, and AdEventReporter records events. loadAd checks SDK initialization, then either
 * loads now or posts a delayed task for first loads made in the background under hourly control.
 * show takes the registry's ready ad and stores it in optVideoMgr.currentAd, which destroy later
 * tears down. show returns null on every path and reports the result through callbacks.
 */
package com.jalvator.ads.optAdApi.ad;

import android.view.ViewGroup;

import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optActualAd.ad.ActualAd;
import com.jalvator.ads.optActualAd.ad.ActualAdVideo;
import com.jalvator.ads.optAdApi.OptAdSdk;
import com.jalvator.ads.optAdApi.bean.OptAdError;
import com.jalvator.ads.optAdApi.bean.OptAdErrorEnum;
import com.jalvator.ads.optAdApi.bean.OptAdInfo;
import com.jalvator.ads.optAdApi.bean.OptStatus;
import com.jalvator.ads.optAdApi.listener.OptAdLoadListener;
import com.jalvator.ads.optAdApi.listener.OptAdShowListener;
import com.jalvator.ads.optAdApi.renderview.IRenderView;

import java.util.Random;

import debug.DebugModeChecker;

import remote.RemoteConfigHolder;

import video.ActualAdRegistry;
import video.DelayedVideoLoadTask;
import video.VideoAdLoadManager;
import video.VideoPlacement;

import entry.ActualAdHolder;
import entry.OptAdEntry;

import bidding.CachedCustomAd;

import init.PlatformInitManager;

import scheduler.DelayedTaskScheduler;

import report.AdEventReporter;

public class OptVideo implements IOptAdRender {

    /**
     * Holds the placement name and the entry taken by the last show call. Every method here reads
     * or writes it.
     */
    private final VideoPlacement optVideoMgr;

    public OptVideo(String placement) {
        optVideoMgr = new VideoPlacement(placement);
    }


    @Override
    public boolean isLoadComplete() {
        // Returns false when nothing is cached for the placement.
        CachedCustomAd customAd = VideoAdLoadManager.getInstance().cachedAds.get(optVideoMgr.placement);
        return customAd != null && customAd.isLoadComplete();
    }

    @Override
    public void loadAd(boolean isRetry,OptAdLoadListener adLoadListener) {
        // Without SDK initialization the listener gets ERROR_LOAD_NO_SDK_INIT and nothing loads. A
        // null listener means the call returns silently.
        if (!OptAdSdk.checkInitialize()) {
            if (adLoadListener != null) {
                OptAdErrorEnum errorEnum = OptAdErrorEnum.ERROR_LOAD_NO_SDK_INIT;
                adLoadListener.onAdLoadEnd(OptStatus.STATUS_FAILED,
                        null, new OptAdError(errorEnum.getCode(), 0, errorEnum.getMsg()));
            }
            return;
        }
        // Delaying needs all four conditions: not a retry, hourly control enabled in sdkConfig,
        // app in the background, and the scheduler inside its control window. Retries always load
        // at once.
        if (!isRetry && PlatformInitManager.getInstance().sdkConfig.isLoadHourlyControl()
                && RemoteConfigHolder.instance.appState.background && DelayedTaskScheduler.isInControlWindow()) {
            // spread background loads over a random delay of 2 to 20 minutes
            long delayTime = (new Random().nextInt(19) + 2) * 60 * 1000;
            // nextInt(19) yields 0 to 18, so the delay spans 2 to 20 minutes. For example, a draw
            // of 5 gives 7 * 60 * 1000 = 420000 ms. Debug mode uses a fixed 20000 ms instead.
            if (DebugModeChecker.isDebug()) {
                delayTime = 20000L;
            }
            AdLog.d("framework", "后台整点加载控制，开始，delayTime: " + delayTime);
            // The delayed task is given the placement, the retry flag and the listener.
            DelayedTaskScheduler.postDelayed(new DelayedVideoLoadTask(optVideoMgr, isRetry, adLoadListener), delayTime);
        } else {
            VideoAdLoadManager.getInstance().loadAd(optVideoMgr.placement, isRetry, adLoadListener);
        }
    }

    @Override
    public void shouldShow(String scene) {
        AdEventReporter.reportShouldShow(optVideoMgr.placement, scene, getAdType());
    }

    @Override
    public int getAdType() {
        return 10;
    }

    @Override
    public OptAdInfo isReady(String scene) {
        // Reads the ready ad without removing it from the registry. The scene is not used, and a
        // null result means no ad is ready.
        ActualAdHolder adHolder = ActualAdRegistry.getInstance().getReadyAd(optVideoMgr.placement);
        if (adHolder != null) {
            ActualAd actualAd = adHolder.actualAd;
            if (actualAd != null) {
                return ((ActualAdVideo) actualAd).adInfo;
            }
        }
        return null;
    }

    @Override
    public OptAdInfo isReady() {
        // Uses the scene name default.
        return isReady("default");
    }

    public IRenderView show(ViewGroup viewGroup, String scene, OptAdShowListener adPlayCallback) {
        OptAdEntry adEntry = ActualAdRegistry.getInstance().getReadyAd(optVideoMgr.placement);
        // currentAd is overwritten even when no ad is ready, so it can become null here.
        optVideoMgr.currentAd = adEntry;
        if (adEntry != null) {
            OptAdInfoInner adInfoInner = adEntry.adInfoInner;
            if (adInfoInner != null) {
                int platformId = adInfoInner.getPlatformId();
                // these platforms may not show while the app is not in the foreground
                if ((platformId == 4 || platformId == 6) && !RemoteConfigHolder.instance.appState.foreground) {
                    // On this path the entry stays in the registry, unlike the path further down,
                    // which removes it.
                    if (adPlayCallback != null) {
                        OptAdErrorEnum errorEnum = OptAdErrorEnum.ERROR_SHOW_ERROR_BACKGROUND_SHOW;
                        adPlayCallback.onAdShowFailed(null,
                                new OptAdError(errorEnum.getCode(), 0, errorEnum.getMsg()));
                    }
                    return null;
                }
            }
            // From here every ready entry ends in onShowFailed and removal from the registry. The
            // error is picked in this order: not initialized, not loaded, otherwise expired.
            ActualAdHolder currentAd = optVideoMgr.currentAd;
            ((ActualAdVideo) currentAd.actualAd).setScene(scene);
            ActualAdVideo actualAd = (ActualAdVideo) currentAd.actualAd;
            actualAd.beforeShow();
            AdEventReporter.reportShowRequest(actualAd.trackInfo, actualAd.adUnitId);
            actualAd.showListener = adPlayCallback;
            // When the platform is initialized and the ad is loaded, checkExpired runs destroy,
            // which clears the showListener set just above.
            if (PlatformInitManager.getInstance().isInitialized(actualAd.platformId) && actualAd.isLoaded()) {
                actualAd.checkExpired();
            }
            OptAdErrorEnum errorEnum;
            if (!PlatformInitManager.getInstance().isInitialized(actualAd.platformId)) {
                errorEnum = OptAdErrorEnum.ERROR_SHOW_ERROR_NOT_INIT;
            } else if (!actualAd.isLoaded()) {
                errorEnum = OptAdErrorEnum.ERROR_SHOW_ERROR_NOT_LOAD;
            } else {
                actualAd.checkExpired();
                // ActualAdVideo.checkExpired always returns true, so a loaded ad on an initialized
                // platform is reported as expired.
                errorEnum = OptAdErrorEnum.ERROR_SHOW_ERROR_IS_EXPIRED;
            }
            actualAd.onShowFailed(errorEnum.getCode(), 0, errorEnum.getMsg());
            ActualAdRegistry.getInstance().remove(optVideoMgr.currentAd);
            return null;
        }
        // With no ready ad, a null callback gets no notice.
        if (adPlayCallback == null) {
            return null;
        }
        OptAdErrorEnum errorEnum = OptAdErrorEnum.ERROR_SHOW_ERROR_NO_AD;
        adPlayCallback.onAdShowFailed(null, new OptAdError(errorEnum.getCode(), 0, errorEnum.getMsg()));
        return null;
    }

    @Override
    public void stopAutoLoad() {
        // Removing the cached ad from the manager means isLoadComplete returns false afterwards.
        CachedCustomAd customAd = VideoAdLoadManager.getInstance().cachedAds.remove(optVideoMgr.placement);
        if (customAd != null) {
            customAd.stopAutoLoad();
        }
    }

    @Override
    public void destroy() {
        // Teardown order: detach and destroy the cached ad, clear the registry for the placement,
        // then destroy the entry that show last took.
        CachedCustomAd customAd = VideoAdLoadManager.getInstance().cachedAds.remove(optVideoMgr.placement);
        if (customAd != null) {
            customAd.detach();
            customAd.destroy();
        }
        ActualAdRegistry.getInstance().clear(optVideoMgr.placement);
        ActualAdHolder currentAd = optVideoMgr.currentAd;
        if (currentAd != null) {
            ActualAd actualAd = currentAd.actualAd;
            if (actualAd != null) {
                ((ActualAdVideo) actualAd).destroy();
            }
        }
        // Clearing the reference means a second destroy finds no current ad to destroy again.
        optVideoMgr.currentAd = null;
    }
}
