// Stand-in for the TopOn (AnyThink) ads SDK (com.anythink, not served): a splash placement. No ad is ever served: every load ends in "no fill" through the listener,
// and nothing is ready to show.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;

public class ATSplashAd {
    private final ATSplashExListener listener;

    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int fetchAdTimeout, String defaultAdSourceConfig) {
        this.listener = listener;
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {}

    public boolean isAdReady() { return false; }

    public ATAdStatusInfo checkAdStatus() { return new ATAdStatusInfo(); }

    public void loadAd() {
        if (listener != null) listener.onNoAdError(new AdError(AdError.NO_FILL, "No fill"));
    }

    public void show(Activity activity, ViewGroup container) {}
}
