// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): the cache of loaded ads per placement. Nothing is ever loaded here, so it stays empty.
package adcache;

import java.util.HashMap;
import java.util.List;

import adentry.AdEntry;

public class AdCacheManagerBase<T extends AdEntry> {
    public final HashMap<String, List<T>> adCache = new HashMap<>();

    public void init() {}

    public synchronized T getReadyAd(String placementId) {
        List<T> list = adCache.get(placementId);
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    public synchronized T getReadyAdByPlatform(String placementId, int platformId) {
        List<T> list = adCache.get(placementId);
        if (list == null) return null;
        for (T entry : list) {
            if (entry != null && entry.actualAd != null && entry.actualAd.platformId == platformId) return entry;
        }
        return null;
    }

    public synchronized void onAdShown(AdEntry entry) {
        for (List<T> list : adCache.values()) list.remove(entry);
    }

    public void onShowFailed(String placementId, Object listener) {}
}
