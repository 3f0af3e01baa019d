// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): what a network adapter is made with: the placement and its ad source.
package adapter;

import com.jalvator.ads.ad.data.OptAdInfoInner;

public class AdRequestConfig {
    public final String placementId;
    public final int platformId;
    public final String adId;
    public final OptAdInfoInner adInfo;

    public AdRequestConfig(String placementId, int platformId, String adId, OptAdInfoInner adInfo) {
        this.placementId = placementId;
        this.platformId = platformId;
        this.adId = adId;
        this.adInfo = adInfo;
    }
}
