// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): the cache of loaded ads of one form.
package rewardinterstitial;

import adcache.AdCacheManagerBase;
import adentry.AdEntry;

public final class RewardedInterstitialCacheManager extends AdCacheManagerBase<AdEntry> {
    private static final RewardedInterstitialCacheManager INSTANCE = new RewardedInterstitialCacheManager();

    public static RewardedInterstitialCacheManager getInstance() { return INSTANCE; }
}
