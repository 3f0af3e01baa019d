// Stand-in for the TopOn (AnyThink) ads SDK (com.anythink, not served): what a native placement's load reports.
package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

public interface ATNativeNetworkListener {
    void onNativeAdLoaded();

    void onNativeAdLoadFail(AdError error);
}
