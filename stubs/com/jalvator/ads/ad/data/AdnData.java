// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact): an ad network's entry in the ad config.
package com.jalvator.ads.ad.data;

public class AdnData {
    private String sdkKey;

    public String getSdkKey() { return sdkKey; }
}
