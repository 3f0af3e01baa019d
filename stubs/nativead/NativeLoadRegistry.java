// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): the automatic loaders of native ads, by placement id.
package nativead;

import waterfall.LoadRegistry;

public final class NativeLoadRegistry extends LoadRegistry {
    private static final NativeLoadRegistry INSTANCE = new NativeLoadRegistry();

    public static NativeLoadRegistry getInstance() { return INSTANCE; }
}
