// Stand-in for the Vungle ads SDK 6.x (com.vungle.warren, not served): banner loads. No ad is ever served: every load ends in "no serve" through the callback, and there is
// no banner to get.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public final class Banners {
    public static void loadBanner(String placementId, String markup, BannerAdConfig config, LoadAdCallback callback) {
        if (callback != null) callback.onError(placementId, Vungle.noServe());
    }

    public static VungleBanner getBanner(String placementId, String markup, BannerAdConfig config, PlayAdCallback callback) {
        return null;
    }
}
