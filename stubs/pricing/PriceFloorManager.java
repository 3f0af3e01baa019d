// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): the dynamic price
// floors of ad units: what each unit's last load at a floor gave, and the revenue its ads paid.
package pricing;

import java.util.concurrent.ConcurrentHashMap;

public final class PriceFloorManager {
    private static final PriceFloorManager INSTANCE = new PriceFloorManager();

    /** The floor of each unit's last load, negative when that load failed. */
    public final ConcurrentHashMap<String, Double> lastFloors = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, Double> paid = new ConcurrentHashMap<>();

    public static PriceFloorManager getInstance() { return INSTANCE; }

    public void onLoadSuccess(String adId, double floor) { lastFloors.put(adId, floor); }

    public void onLoadFailed(String adId, double floor) { lastFloors.put(adId, -floor); }

    public void onPaid(String adId, double value) { paid.merge(adId, value, Double::sum); }
}
