/*
 * Starts the Google Mobile Ads SDK for platform id 4 and reports the result to an InitCallback.
 * Initialization runs on BackgroundExecutor. After MobileAds.initialize, a mute task is posted to
 * the main thread, and in debug or test mode this device is registered as a test device before
 * success is reported. Any Throwable in that sequence becomes onInitFailure with a message
 * prefixed by the id, such as "4 init fail:...", and is not logged here. The hashed device id
 * lives in the static AdMobDeviceIds.deviceId, which A4GAdPlatform shares.
 */
package com.jalvator.ads.adapter.admob;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import app.ads2.AdConfig2;

import ads.admob.rewarded.AdMobShowAdapter;
import ads.admob.rewarded.AdMobDeviceIds;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.util.ArrayList;
import java.util.List;

import executor.BackgroundExecutor;

import common.AdConfigUtil;

import provider.AdProviderBase;

import platform.AdPlatform;

import adinit.InitCallback;
import adinit.InitErrors;

@Keep
public class AdMobAdPlatform extends AdPlatform {
    @Override
    public int getAdPlatformId() {
        return 4;
    }

    @Override
    public Class<? extends AdProviderBase> getShowAdapterClass() {
        return AdMobShowAdapter.class;
    }

    @Override
    public void initPlatform(@NonNull final InitCallback callback) {
        final Context appContext = AdConfig2.getInstance().getAppContext();
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    MobileAds.initialize(appContext);
                    // This posts a delayed task and returns at once, so the mute settings are
                    // applied after the success callback.
                    initAppMuted();
                    initializeExtras(appContext);
                    callback.onInitSuccess(getAdPlatformId());
                } catch (Throwable e) {
                    callback.onInitFailure(getAdPlatformId(),
                            InitErrors.create(getAdPlatformId() + " init fail:" + e.getMessage()));
                }
            }
        });
    }

    private void initAppMuted() {
        // It is a 100 ms delay on the main looper, away from the executor thread that called it.
        new Handler(Looper.getMainLooper()).postDelayed(new AdMobMuteTask(),100);
    }

    // In debug mode, registers this device (hashed ANDROID_ID) as a test device.
    private void initializeExtras(Context context) {
        if (AdConfigUtil.isDebug() || AdConfigUtil.isTestMode(this.getAdPlatformId())) {
            RequestConfiguration.Builder requestBuilder = new RequestConfiguration.Builder();
            List<String> testList = new ArrayList<String>();
            try {
                // The hash is computed only while the shared cached id is null or empty; a failure
                // here is printed but still leaves the cached value added to the list.
                if(TextUtils.isEmpty(AdMobDeviceIds.deviceId)){
                    AdMobDeviceIds.deviceId = AdMobDeviceIds.hashId(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)).toUpperCase();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            testList.add(AdMobDeviceIds.deviceId);
            RequestConfiguration configuration = requestBuilder.setTestDeviceIds(testList).build();
            // This replaces the SDK-wide request configuration with one holding this single test
            // device id.
            MobileAds.setRequestConfiguration(configuration);
        }
    }
}
