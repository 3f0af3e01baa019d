// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact): what every ad form offers.
package com.jalvator.ads.optAdApi.ad;

import com.jalvator.ads.optAdApi.bean.OptAdInfo;
import com.jalvator.ads.optAdApi.listener.OptAdLoadListener;

public interface IOptAd {
    void destroy();

    boolean isLoadComplete();

    OptAdInfo isReady();

    OptAdInfo isReady(String entry);

    void loadAd(boolean priority, OptAdLoadListener listener);

    void shouldShow(String entry);

    void stopAutoLoad();

    int getAdType();
}
