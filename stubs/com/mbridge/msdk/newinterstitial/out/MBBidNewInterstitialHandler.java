// Stand-in for the Mintegral ads SDK (com.mbridge.msdk, not served): an interstitial unit loaded from a bid token; it serves no ad, as MBNewInterstitialHandler.
package com.mbridge.msdk.newinterstitial.out;

import android.content.Context;

public class MBBidNewInterstitialHandler extends MBNewInterstitialHandler {
    public MBBidNewInterstitialHandler(Context context, String placementId, String unitId) {
        super(context, placementId, unitId);
    }

    public void loadFromBid(String token) { load(); }

    public void showFromBid() { show(); }
}
