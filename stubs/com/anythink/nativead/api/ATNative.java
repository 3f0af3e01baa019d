// Stand-in for the TopOn (AnyThink) ads SDK (com.anythink, not served): a native placement. No ad is ever served: every request ends in "no fill" through the
// listener, and it holds no native ad.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;

public class ATNative {
    private final ATNativeNetworkListener listener;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.listener = listener;
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {}

    public ATAdStatusInfo checkAdStatus() { return new ATAdStatusInfo(); }

    public NativeAd getNativeAd() { return null; }

    public void makeAdRequest() {
        if (listener != null) listener.onNativeAdLoadFail(new AdError(AdError.NO_FILL, "No fill"));
    }
}
