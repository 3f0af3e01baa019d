// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): the adapter factory of each started ad network, made from the platform's show adapter class.
// The first time a network's factory is asked for, the network is started (AdPlatform.init); the platform records
// whether its start succeeded.
package provider;

import app.adconfig.CrossProcessLock;
import platform.AdPlatform;

public final class AdProviderFactory {
    public static AdProviderBase get(int platformId) {
        AdPlatform platform = CrossProcessLock.getInstance().getPlatform(platformId);
        if (platform == null || platform.getShowAdapterClass() == null) return null;
        start(platform);
        try {
            return platform.getShowAdapterClass().getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    private static void start(AdPlatform platform) {
        platform.init(null);
    }
}
