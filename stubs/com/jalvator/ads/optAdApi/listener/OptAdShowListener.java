// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact): show callbacks.
package com.jalvator.ads.optAdApi.listener;

import com.jalvator.ads.optAdApi.bean.OptAdError;
import com.jalvator.ads.optAdApi.bean.OptAdInfo;

public interface OptAdShowListener {
    void onAdShowSuccess(OptAdInfo info);

    void onAdShowFailed(OptAdInfo info, OptAdError error);

    void onAdClicked(OptAdInfo info);

    void onAdClose(OptAdInfo info);

    void onAdReward(OptAdInfo info, int reward);

    void onAdmobPingBack(OptAdInfo info);
}
