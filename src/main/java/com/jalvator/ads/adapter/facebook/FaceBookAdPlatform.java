/*
 * Initializes the Audience Network SDK for platform id 11 using the Application from AdConfig2. In
 * debug or test mode, the SDK debugger is turned on first. Initialization then starts with a
 * FaceBookInitListener, which turns the SDK's InitResult into onInitSuccess or onInitFailure.
 * Because the listener is an inner class, its getAdPlatformId calls resolve to this platform's id.
 */
package com.jalvator.ads.adapter.facebook;

import android.app.Application;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import app.ads2.AdConfig2;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;

import facebookadapter.FaceBookShowAdapter;

import common.AdConfigUtil;

import provider.AdProviderBase;

import platform.AdPlatform;

import adinit.InitCallback;
import adinit.InitErrors;

@Keep
public class FaceBookAdPlatform extends AdPlatform {
    private static final String TAG = "FaceBookAdPlatform";

    @Override
    public void initPlatform(@NonNull InitCallback callback) {
        initSdk(AdConfig2.getInstance().getApplication(),callback);
    }

    private void initSdk(Application application, @NonNull InitCallback callback) {
        if (AdConfigUtil.isDebug() || AdConfigUtil.isTestMode(this.getAdPlatformId())) {
            // The debugger is enabled before initialize, so it takes effect during initialization.
            AdSettings.turnOnSDKDebugger(application);
        }
        AudienceNetworkAds
                .buildInitSettings(application)
                .withInitListener(new FaceBookInitListener(callback))
                .initialize();
    }

    @Override
    public int getAdPlatformId() {
        return 11;
    }

    @Override
    public Class<? extends AdProviderBase> getShowAdapterClass() {
        return FaceBookShowAdapter.class;
    }

    /**
     * This inner class holds the outer platform's callback; the SDK's result, not a return value,
     * decides which callback method runs.
     */
    public class FaceBookInitListener implements AudienceNetworkAds.InitListener {
        public final InitCallback callback;

        public FaceBookInitListener(InitCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onInitialized(AudienceNetworkAds.InitResult result) {
            try {
                if (result.isSuccess()) {
                    callback.onInitSuccess(getAdPlatformId());
                } else {
                    // The SDK's own message is passed through unchanged, with no id prefix, unlike
                    // the other platforms' failure messages.
                    callback.onInitFailure(getAdPlatformId(), InitErrors.create(result.getMessage()));
                }
            } catch (Throwable ignored) {
                // If onInitSuccess throws, this path still reports a failure with the SDK's
                // message, so the callback can see both outcomes.
                callback.onInitFailure(getAdPlatformId(), InitErrors.create(result.getMessage()));
            }
        }
    }
}
