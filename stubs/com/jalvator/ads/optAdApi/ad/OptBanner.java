// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact): a banner for one placement.
// It never holds an ad: loads try its sources' adapters and end in "no fill" (see StandInLoad) and a show fails with "no ad".
package com.jalvator.ads.optAdApi.ad;

import android.view.ViewGroup;

import com.jalvator.ads.optAdApi.bean.OptAdErrorEnum;
import com.jalvator.ads.optAdApi.bean.OptAdInfo;
import com.jalvator.ads.optAdApi.bean.OptBannerType;
import com.jalvator.ads.optAdApi.listener.OptAdLoadListener;
import com.jalvator.ads.optAdApi.listener.OptAdRenderShowListener;
import com.jalvator.ads.optAdApi.renderview.IRenderView;

public class OptBanner {
    private final String placementId;

    public OptBanner(String placementId, OptBannerType type) {
        this.placementId = placementId;
    }

    public String getPlacementId() { return placementId; }

    public void loadAd(boolean priority, OptAdLoadListener listener) {
        StandInLoad.load(StandInLoad.BANNER, placementId, priority, listener);
    }

    public OptAdInfo isReady() { return null; }

    public boolean isLoadComplete() { return false; }

    public void shouldShow(String entry) {}

    public void stopAutoLoad() {}

    public void destroy() {}

    public IRenderView show(ViewGroup container, String entry, OptAdRenderShowListener listener) {
        if (listener != null) listener.onAdShowFailed(null, OptAdErrorEnum.ERROR_SHOW_ERROR_NO_AD.toError());
        return null;
    }
}
