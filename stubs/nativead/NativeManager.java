// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): a native placement's state.
package nativead;

import adentry.AdEntry;

public final class NativeManager {
    public final String placementId;
    public AdEntry currentAd;

    public NativeManager(String placementId) {
        this.placementId = placementId;
    }
}
