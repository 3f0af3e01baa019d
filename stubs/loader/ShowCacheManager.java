// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): the cache of shown ad sources.
package loader;

public final class ShowCacheManager {
    private static final ShowCacheManager INSTANCE = new ShowCacheManager();

    public static ShowCacheManager getInstance() { return INSTANCE; }

    public void onShown(Object info) {}
}
