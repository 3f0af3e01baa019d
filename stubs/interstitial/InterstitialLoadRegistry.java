// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): the automatic loaders of interstitial ads, by placement id.
package interstitial;

import waterfall.LoadRegistry;

public final class InterstitialLoadRegistry extends LoadRegistry {
    private static final InterstitialLoadRegistry INSTANCE = new InterstitialLoadRegistry();

    public static InterstitialLoadRegistry getInstance() { return INSTANCE; }
}
