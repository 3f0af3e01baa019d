// Stand-in for the Mintegral ads SDK (com.mbridge.msdk, not served): an interstitial-video unit (what the app's rewarded
// adapter plays). No ad is ever served: every load ends in a failed video load through the listener, and it is never ready.
package com.mbridge.msdk.interstitialvideo.out;

import android.content.Context;

import com.mbridge.msdk.out.MBridgeIds;

public class MBInterstitialVideoHandler {
    /** The message the SDK gives when no ad came back. */
    public static final String NO_FILL = "no ads available";

    protected final MBridgeIds ids;
    protected InterstitialVideoListener listener;

    public MBInterstitialVideoHandler(Context context, String placementId, String unitId) {
        ids = new MBridgeIds(placementId, unitId);
    }

    public void setInterstitialVideoListener(InterstitialVideoListener listener) { this.listener = listener; }

    public void setRewardVideoListener(InterstitialVideoListener listener) { this.listener = listener; }

    public void load() {
        if (listener != null) listener.onVideoLoadFail(ids, NO_FILL);
    }

    public boolean isReady() { return false; }

    public void show() {
        if (listener != null) listener.onShowFail(ids, "not ready");
    }
}
