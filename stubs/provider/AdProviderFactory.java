// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): the adapter factory of each started ad network, made from the platform's show adapter class.
// The first time a network's factory is asked for, the network is started (its platform's initPlatform); the
// platform records whether its start succeeded.
package provider;

import com.jalvator.ads.admanager.log.AdLog;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import adinit.InitCallback;
import adinit.InitErrors;
import app.adconfig.CrossProcessLock;
import platform.AdPlatform;

public final class AdProviderFactory {
    private static final Set<AdPlatform> started = ConcurrentHashMap.newKeySet();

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

    private static void start(final AdPlatform platform) {
        if (!started.add(platform)) return;
        platform.initPlatform(new InitCallback() {
            @Override
            public void onInitSuccess(int platformId) {
                platform.setInitSucceed(true);
            }

            @Override
            public void onInitFailure(int platformId, InitErrors error) {
                platform.setInitSucceed(false);
                AdLog.d("framework", platformId + " init failed: " + error);
            }
        });
    }
}
