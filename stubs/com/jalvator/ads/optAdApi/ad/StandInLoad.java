// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact): the load of the ad forms whose classes
// the first commit lacks (banner, app open, rewarded). A load waits for the ad config as the first commit's
// RemoteConfigManager gives it; without an ad server there is no ad to give, so it ends in "no fill".
package com.jalvator.ads.optAdApi.ad;

import com.jalvator.ads.optAdApi.OptAdSdk;
import com.jalvator.ads.optAdApi.bean.OptAdErrorEnum;
import com.jalvator.ads.optAdApi.bean.OptStatus;
import com.jalvator.ads.optAdApi.listener.OptAdLoadListener;

import app.adconfig.RemoteConfigManager;
import app.ads2.AdConfig2;

final class StandInLoad {
    static void load(final OptAdLoadListener listener) {
        if (!OptAdSdk.checkInitialize()) {
            if (listener != null) {
                listener.onAdLoadEnd(OptStatus.STATUS_FAILED, null, OptAdErrorEnum.ERROR_LOAD_NO_SDK_INIT.toError());
            }
            return;
        }
        RemoteConfigManager.getInstance().runWhenReady(AdConfig2.getInstance().getAppContext(),
                new RemoteConfigManager.ConfigTask() {
                    @Override
                    public void onUnavailable() {
                        noFill(listener);
                    }

                    @Override
                    public void onAvailable() {
                        noFill(listener);
                    }
                });
    }

    static void noFill(OptAdLoadListener listener) {
        if (listener != null) {
            listener.onAdLoadEnd(OptStatus.STATUS_FAILED, null, OptAdErrorEnum.ERROR_LOAD_NO_FILL.toError());
        }
    }
}
