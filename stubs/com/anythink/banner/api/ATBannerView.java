// Stand-in for the TopOn (AnyThink) ads SDK (com.anythink, not served): a banner placement's view. No ad is ever served: every load ends in "no fill" through the
// listener, and nothing is ready to show.
package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;

public class ATBannerView extends FrameLayout {
    private ATBannerExListener listener;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {}

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {}

    public void setBannerAdListener(ATBannerExListener listener) { this.listener = listener; }

    public ATAdStatusInfo checkAdStatus() { return new ATAdStatusInfo(); }

    public void destroy() { listener = null; }

    public void loadAd() {
        if (listener != null) listener.onBannerFailed(new AdError(AdError.NO_FILL, "No fill"));
    }
}
