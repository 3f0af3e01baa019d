// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): the cache of loaded ads of one form.
package reward;

import adcache.AdCacheManagerBase;
import adentry.AdEntry;

public final class RewardCacheManager extends AdCacheManagerBase<AdEntry> {
    private static final RewardCacheManager INSTANCE = new RewardCacheManager();

    public static RewardCacheManager getInstance() { return INSTANCE; }
}
