// Stand-in for the TopOn (AnyThink) ads SDK (com.anythink, not served): an interstitial placement. No ad is ever served: every load ends in "no fill" through the listener,
// and nothing is ready to show.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;

public class ATInterstitial {
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {}

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {}

    public void setAdListener(ATInterstitialListener listener) { this.listener = listener; }

    public boolean isAdReady() { return false; }

    public ATAdStatusInfo checkAdStatus() { return new ATAdStatusInfo(); }

    public void load() {
        if (listener != null) listener.onInterstitialAdLoadFail(new AdError(AdError.NO_FILL, "No fill"));
    }

    public void show(Activity activity) {}
}
