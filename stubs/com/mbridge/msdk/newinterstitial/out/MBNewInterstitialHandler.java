// Stand-in for the Mintegral ads SDK (com.mbridge.msdk, not served): an interstitial unit. No ad is ever served: every load ends in a failed resource load through the
// listener, and a show reports that nothing is there to show.
package com.mbridge.msdk.newinterstitial.out;

import android.content.Context;

import com.mbridge.msdk.out.MBridgeIds;

public class MBNewInterstitialHandler {
    /** The message the SDK gives when no ad came back. */
    public static final String NO_FILL = "no ads available";

    protected final MBridgeIds ids;
    protected NewInterstitialListener listener;

    public MBNewInterstitialHandler(Context context, String placementId, String unitId) {
        ids = new MBridgeIds(placementId, unitId);
    }

    public void setInterstitialVideoListener(NewInterstitialListener listener) { this.listener = listener; }

    public void playVideoMute(int mute) {}

    public void load() {
        if (listener != null) listener.onResourceLoadFail(ids, NO_FILL);
    }

    public void show() {
        if (listener != null) listener.onShowFail(ids, "not ready");
    }
}
