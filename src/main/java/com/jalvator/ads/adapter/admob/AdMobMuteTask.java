/*
 * Runs on the main thread after initialization; it mutes Mobile Ads and sets the app volume to 0
 * only when the app-wide setting says muted, printing any exception.
 */
package com.jalvator.ads.adapter.admob;

import com.google.android.gms.ads.MobileAds;

import app.adconfig.AdSdkInitializer;

public final class AdMobMuteTask implements Runnable {
    public final void run() {
        try {
            boolean muted = AdSdkInitializer.getInstance().isMuted();
            if (muted) {
                MobileAds.setAppMuted(true);
                MobileAds.setAppVolume(0.0f);
            }
        } catch (Exception  e) {
            e.printStackTrace();
        }
    }

}
