/*
 * Initializes the Bigo ad SDK for platform id 19 with the app id given to the constructor. Unlike
 * the Google platforms, it runs on the caller's thread. Success is reported only from the SDK's
 * onInitialized listener. Only exceptions thrown synchronously while building the config or
 * starting initialization become onInitFailure.
 */
package com.jalvator.ads.adapter.bigo;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import app.ads2.AdConfig2;

import ads.bigo.BigoAdProvider;

import common.AdConfigUtil;

import provider.AdProviderBase;

import platform.AdPlatform;

import sg.bigo.ads.BigoAdSdk;
import sg.bigo.ads.api.AdConfig;

import adinit.InitCallback;
import adinit.InitErrors;

@Keep
public class BigoPlatform extends AdPlatform {

    private final String appId;

    public BigoPlatform(String appId) {
        this.appId = appId;
    }

    @Override
    public void initPlatform(@NonNull final InitCallback callback) {
        try {
            AdConfig config = new AdConfig.Builder()
                    .setAppId(appId)
                    .setDebug(AdConfigUtil.isDebug() || AdConfigUtil.isTestMode(this.getAdPlatformId()))
                    .build();
            BigoAdSdk.initialize(AdConfig2.getInstance().getAppContext(), config, new BigoAdSdk.InitListener() {
                @Override
                public void onInitialized() {
                    callback.onInitSuccess(getAdPlatformId());
                }
            });
        } catch (Exception throwable) {
            // Errors (non-Exception Throwables) are not caught here; a failure message has the
            // form "19 init fail:...".
            callback.onInitFailure(getAdPlatformId(), InitErrors.create(getAdPlatformId() + " init fail:" + throwable.getMessage()));
        }
    }

    @Override
    public int getAdPlatformId() {
        return 19;
    }

    @Override
    public Class<? extends AdProviderBase> getShowAdapterClass() {
        return BigoAdProvider.class;
    }
}
