// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact): placement strategy modes.
package com.jalvator.ads.ad.data;

public final class ControllerData {
    public static final int STRATEGY_MODE_MIX = 1;
    public static final int STRATEGY_MODE_MIX_LITE = 2;
}
