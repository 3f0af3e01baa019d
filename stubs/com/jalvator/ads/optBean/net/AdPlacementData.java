// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact): one placement of the ad config.
package com.jalvator.ads.optBean.net;

public class AdPlacementData {
    public static class AdPlacementRule {
    }
}
