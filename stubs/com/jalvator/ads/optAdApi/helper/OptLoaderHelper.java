// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact): restarts the automatic loaders when a new ad config arrives.
package com.jalvator.ads.optAdApi.helper;

public final class OptLoaderHelper {
    public static void resetAllAutoLoader() {}
}
