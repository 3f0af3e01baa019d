// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): the cache of loaded native ads.
package nativead;

import adcache.AdCacheManagerBase;
import adentry.NativeAdEntry;

public final class NativeCacheManager extends AdCacheManagerBase<NativeAdEntry> {
    private static final NativeCacheManager INSTANCE = new NativeCacheManager();

    public static NativeCacheManager getInstance() { return INSTANCE; }
}
