// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): its Gson and its table of ad networks by platform id.
package sdk;

import com.google.gson.Gson;

import platform.AdPlatform;

public final class DebugSettings {
    private static final Gson GSON = new Gson();

    public static Gson getGson() { return GSON; }

    /** The ad network for a platform id of the ad config, started with that network's key. */
    public static AdPlatform createPlatform(int platformId, String sdkKey) {
        return null;
    }
}
