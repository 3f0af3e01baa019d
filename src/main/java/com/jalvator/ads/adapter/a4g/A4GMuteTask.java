/*
 * Runs on the main thread after initialization; when the app-wide setting is muted, it mutes
 * Mobile Ads and sets its volume to 0, swallowing exceptions.
 */
package com.jalvator.ads.adapter.a4g;

import com.google.android.gms.ads.MobileAds;

import app.adconfig.AdSdkInitializer;

public final class A4GMuteTask implements Runnable {
    public final void run() {
        try {
            if (AdSdkInitializer.getInstance().isMuted()) {
                MobileAds.setAppMuted(true);
                MobileAds.setAppVolume(0.0f);
            }
        } catch (Exception  e) {
            e.printStackTrace();
        }
    }

}
