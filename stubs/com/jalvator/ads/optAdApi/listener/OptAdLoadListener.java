// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact): load callbacks.
package com.jalvator.ads.optAdApi.listener;

import com.jalvator.ads.optAdApi.bean.OptAdError;
import com.jalvator.ads.optAdApi.bean.OptAdInfo;
import com.jalvator.ads.optAdApi.bean.OptStatus;

public interface OptAdLoadListener {
    void onAdLoadFirst(OptAdInfo info);

    void onAdLoadEnd(OptStatus status, OptAdInfo info, OptAdError error);

    void cannotConcurrencyLoadByPlacementIsLoading();
}
