// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): what a native ad adapter is made with.
package adapter;

import com.jalvator.ads.ad.data.OptAdInfoInner;

public class AdAdapterConfig extends AdRequestConfig {
    public AdAdapterConfig(String placementId, int platformId, String adId, OptAdInfoInner adInfo) {
        super(placementId, platformId, adId, adInfo);
    }
}
