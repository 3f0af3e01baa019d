// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact): the base of a network's interstitial ad (the first commit's ActualAd holds the common part).
package com.jalvator.ads.optActualAd.ad;

import listener.StateSelectListener;

public abstract class ActualAdInterstitial extends ActualAd {
    public ActualAdInterstitial(int platformId, String adId, StateSelectListener callback) {
        super(2, platformId, adId, callback);
    }
}
