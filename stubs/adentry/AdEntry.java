// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): a cached ad of a placement.
package adentry;

import com.jalvator.ads.optActualAd.ad.ActualAd;

public class AdEntry<T extends ActualAd> {
    public T actualAd;
}
