// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact): callbacks of ads drawn in a view.
package com.jalvator.ads.optAdApi.listener;

import com.jalvator.ads.optAdApi.bean.OptAdInfo;

public interface OptAdRenderShowListener extends OptAdShowListener {
    void onAdDelayReady();

    void onAdRefresh(OptAdInfo info);
}
