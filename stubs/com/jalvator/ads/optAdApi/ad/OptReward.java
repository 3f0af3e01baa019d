// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact): a full-screen ad for one placement.
// It never holds an ad: loads try its sources' adapters and end in "no fill" (see StandInLoad) and a show fails with "no ad".
package com.jalvator.ads.optAdApi.ad;

import android.app.Activity;

import com.jalvator.ads.optAdApi.bean.OptAdErrorEnum;
import com.jalvator.ads.optAdApi.bean.OptAdInfo;
import com.jalvator.ads.optAdApi.listener.OptAdLoadListener;
import com.jalvator.ads.optAdApi.listener.OptAdShowListener;

public class OptReward {
    private final String placementId;

    public OptReward(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() { return placementId; }

    public void loadAd(boolean priority, OptAdLoadListener listener) {
        StandInLoad.load(StandInLoad.REWARDED, placementId, priority, listener);
    }

    public OptAdInfo isReady() { return null; }

    public boolean isLoadComplete() { return false; }

    public void shouldShow(String entry) {}

    public void stopAutoLoad() {}

    public void destroy() {}

    public void show(Activity activity, String entry, OptAdShowListener listener) {
        if (listener != null) listener.onAdShowFailed(null, OptAdErrorEnum.ERROR_SHOW_ERROR_NO_AD.toError());
    }
}
