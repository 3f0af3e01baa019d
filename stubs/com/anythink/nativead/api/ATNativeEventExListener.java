// Stand-in for the TopOn (AnyThink) ads SDK (com.anythink, not served): what a shown native ad reports.
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

public interface ATNativeEventExListener {
    void onAdImpressed(ATNativeAdView view, ATAdInfo info);

    void onAdClicked(ATNativeAdView view, ATAdInfo info);

    void onDeeplinkCallback(ATNativeAdView view, ATAdInfo info, boolean isSuccess);

    void onAdVideoStart(ATNativeAdView view);

    void onAdVideoProgress(ATNativeAdView view, int progress);

    void onAdVideoEnd(ATNativeAdView view);
}
