// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact): an ad network's entry in the ad config.
package com.jalvator.ads.ad.data;

public class AdnData {
    private int adnId;
    private String sdkKey;

    public AdnData() {}

    public AdnData(int adnId, String sdkKey) {
        this.adnId = adnId;
        this.sdkKey = sdkKey;
    }

    public int getAdnId() { return adnId; }

    public String getSdkKey() { return sdkKey; }
}
