// Stand-in for Google Mobile Ads (play-services-ads, not served): the SDK's start and its app-wide settings.
// It starts at once; no ad is ever served (see the load calls' stand-ins).
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private static RequestConfiguration requestConfiguration;

    public static void initialize(Context context) {}

    public static void setAppMuted(boolean muted) {}

    public static void setAppVolume(float volume) {}

    public static void setRequestConfiguration(RequestConfiguration configuration) { requestConfiguration = configuration; }

    public static RequestConfiguration getRequestConfiguration() { return requestConfiguration; }
}
