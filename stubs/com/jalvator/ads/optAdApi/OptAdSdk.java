// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact): its entry point. Starting it runs the
// first commit's initializer (app.adconfig.AdSdkInitializer), which reads the ad config and starts the platforms.
package com.jalvator.ads.optAdApi;

import android.app.Application;

import com.jalvator.ads.optAdApi.config.OptAdSdkConfig;

import app.adconfig.AdSdkInitializer;

public final class OptAdSdk {
    private static volatile boolean initialized;

    /** Where the SDK sends its own events. */
    public static volatile app.events.EventListener eventListener;

    public static synchronized void initialize(Application application, OptAdSdkConfig config) {
        if (initialized) return;
        AdSdkInitializer.getInstance().init(application, config);
        initialized = true;
    }

    public static boolean isInitialize() {
        return initialized;
    }

    public static boolean checkInitialize() {
        return initialized;
    }
}
