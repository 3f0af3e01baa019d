// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): the cache of loaded interstitials.
package interstitial;

import adcache.AdCacheManagerBase;
import adentry.AdEntry;

public final class InterstitialCacheManager extends AdCacheManagerBase<AdEntry> {
    private static final InterstitialCacheManager INSTANCE = new InterstitialCacheManager();

    public static InterstitialCacheManager getInstance() { return INSTANCE; }
}
