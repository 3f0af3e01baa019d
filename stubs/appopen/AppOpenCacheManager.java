// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): the cache of loaded ads of one form.
package appopen;

import adcache.AdCacheManagerBase;
import adentry.AdEntry;

public final class AppOpenCacheManager extends AdCacheManagerBase<AdEntry> {
    private static final AppOpenCacheManager INSTANCE = new AppOpenCacheManager();

    public static AppOpenCacheManager getInstance() { return INSTANCE; }
}
