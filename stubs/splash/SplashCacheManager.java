// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): the cache of loaded ads of one form.
package splash;

import adcache.AdCacheManagerBase;
import adentry.AdEntry;

public final class SplashCacheManager extends AdCacheManagerBase<AdEntry> {
    private static final SplashCacheManager INSTANCE = new SplashCacheManager();

    public static SplashCacheManager getInstance() { return INSTANCE; }
}
