// Stand-in for the Mintegral ads SDK (com.mbridge.msdk, not served): an interstitial-video unit loaded from a bid token; it serves no ad, as MBInterstitialVideoHandler.
package com.mbridge.msdk.interstitialvideo.out;

import android.content.Context;

public class MBBidInterstitialVideoHandler extends MBInterstitialVideoHandler {
    public MBBidInterstitialVideoHandler(Context context, String placementId, String unitId) {
        super(context, placementId, unitId);
    }

    public void loadFromBid(String token) { load(); }

    public boolean isBidReady() { return isReady(); }

    public void showFromBid() { show(); }
}
