/*
 * Video ad unit on top of ActualAd, created with ad type 10 and a loadTimeout of 10.
 * loadPlatformAd checks platform initialization and loader registration before it touches the
 * loader. Every failure is reported through onLoadFailed with a negative error code. checkExpired
 * and destroy both end by clearing the show listener.
 */
package com.jalvator.ads.optActualAd.ad;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.jalvator.ads.admanager.log.ThrowableLogHelper;

import java.util.Map;

import config.AdConfig;

import platform.AdPlatformRegistry;
import platform.PlatformAdLoader;

import init.PlatformInitManager;

public class ActualAdVideo extends ActualAd {

    @Override
    public final void loadPlatformAd(@NonNull final Map<String, Object> customExtras) {
        // Error codes: -2004 means the platform is not initialized, -2007 means no loader is
        // registered, and -2006 covers any throwable in the load step. Each path calls
        // onLoadFailed once and returns.
        if (!PlatformInitManager.getInstance().isInitialized(platformId)) {
            int errorCode = -2004;
            onLoadFailed(errorCode, 0, "load interstitial, platform no init platformId = " + platformId);
            return;
        }
        PlatformAdLoader platformAdLoader = AdPlatformRegistry.getLoader(platformId);
        if (platformAdLoader == null) {
            int errorCode = -2007;
            onLoadFailed(errorCode, 0, "load interstitial, platform no find platformId = " + platformId);
            return;
        }
        try {
            platformAdLoader.getVideoLoader();
            // no video loader is available, so loading always ends in the catch below
            throw new NullPointerException();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            int errorCode = -2006;
            String errorMsg = "load interstitial exception, platformId = " + platformId + "error : " + ThrowableLogHelper.exception(throwable);
            onLoadFailed(errorCode, 0, errorMsg);
        }
    }
    public ActualAdVideo(int tier,String uuid,AdConfig adConfig) {
        // Ad type 10 is the same value that OptVideo.getAdType returns.
        super(10,tier,uuid,adConfig);
        new Handler(Looper.getMainLooper());
        loadTimeout = 10L;
    }

    @Override
    @Keep
    public void destroy() {
        // Only drops the show listener; no platform resources are released here.
        if (showListener != null) {
            showListener = null;
        }
    }

    @Override
    public final boolean forceClose() {
        return false;
    }

    @Override
    public final boolean checkExpired() {
        // Runs ActualAd's expiry check, then destroy. It returns true no matter what the base
        // check found.
        super.checkExpired();
        destroy();
        return true;
    }


}
