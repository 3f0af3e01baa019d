// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): the cache of loaded ads of one form.
package mixbanner;

import adcache.AdCacheManagerBase;
import adentry.AdEntry;

public final class MixBannerCacheManager extends AdCacheManagerBase<AdEntry> {
    private static final MixBannerCacheManager INSTANCE = new MixBannerCacheManager();

    public static MixBannerCacheManager getInstance() { return INSTANCE; }
}
