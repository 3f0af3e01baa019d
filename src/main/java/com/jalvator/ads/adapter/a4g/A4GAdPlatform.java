/*
 * Starts the Google Mobile Ads SDK for the platform with id 28 and reports the outcome to an
 * InitCallback. initPlatform hands the work to BackgroundExecutor. There the SDK is initialized, a
 * mute check is posted to the main thread, test devices are registered when debug or test mode is
 * on, and then success is reported. The hashed device id is cached in the static
 * AdMobDeviceIds.deviceId, which AdMobAdPlatform also reads and fills, so whichever platform
 * computes it first supplies it to both.
 */
package com.jalvator.ads.adapter.a4g;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import app.ads2.AdConfig2;

import ads.admob.rewarded.AdMobDeviceIds;
import a4gadapter.A4GShowAdapter;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.jalvator.ads.admanager.log.AdLog;

import java.util.ArrayList;
import java.util.List;

import executor.BackgroundExecutor;

import common.AdConfigUtil;

import provider.AdProviderBase;

import platform.AdPlatform;

import adinit.InitCallback;
import adinit.InitErrors;

@Keep
public class A4GAdPlatform extends AdPlatform {
    @Override
    public int getAdPlatformId() {
        // The id is the key for both callbacks and the prefix of every failure message, as in "28
        // init fail:...".
        return 28;
    }

    @Override
    public Class<? extends AdProviderBase> getShowAdapterClass() {
        return A4GShowAdapter.class;
    }

    @Override
    public void initPlatform(@NonNull final InitCallback callback) {
        // The context is read on the calling thread, before the hop to the background executor.
        final Context appContext = AdConfig2.getInstance().getAppContext();
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    MobileAds.initialize(appContext);
                    // This only posts the mute task and returns, so onInitSuccess below normally
                    // fires before the mute task runs 100 ms later.
                    initAppMuted();
                    initializeExtras(appContext);
                    callback.onInitSuccess(getAdPlatformId());
                } catch (Throwable e) {
                    // Any Throwable, errors included, is logged with its full stack trace and
                    // turned into a failure report instead of escaping the executor thread.
                    AdLog.e(android.util.Log.getStackTraceString(e));
                    callback.onInitFailure(getAdPlatformId(),
                            InitErrors.create(getAdPlatformId() + " init fail:" + e.getMessage()));
                }
            }
        });
    }

    private void initAppMuted() {
        // The mute task is posted to the main looper, because initPlatform's work runs on a
        // background thread.
        new Handler(Looper.getMainLooper()).postDelayed(new A4GMuteTask(),100);
    }

    // In debug mode, registers this device (hashed ANDROID_ID) as a test device.
    private void initializeExtras(Context context) {
        if (AdConfigUtil.isDebug() || AdConfigUtil.isTestMode(this.getAdPlatformId())) {
            RequestConfiguration.Builder requestBuilder = new RequestConfiguration.Builder();
            List<String> testList = new ArrayList<String>();
            try {
                // The id is hashed and upper-cased only while the cached value is null or empty,
                // so later calls reuse it.
                if(TextUtils.isEmpty(AdMobDeviceIds.deviceId)){
                    AdMobDeviceIds.deviceId =  AdMobDeviceIds.hashId(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)).toUpperCase();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // The cached value is added whether or not hashing succeeded in this call.
            testList.add(AdMobDeviceIds.deviceId);
            RequestConfiguration configuration = requestBuilder.setTestDeviceIds(testList).build();
            MobileAds.setRequestConfiguration(configuration);
        }
    }
}
