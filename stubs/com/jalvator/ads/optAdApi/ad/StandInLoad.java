// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact): the load of the ad forms whose classes
// the first commit lacks (banner, app open, rewarded). A load waits for the ad config as the first commit's
// RemoteConfigManager gives it, then tries the placement's sources through the networks' adapters of its form
// (waterfall.NoFillLoadTask); the networks' stand-ins serve no ad, so it ends in "no fill".
package com.jalvator.ads.optAdApi.ad;

import com.jalvator.ads.optAdApi.OptAdSdk;
import com.jalvator.ads.optAdApi.bean.OptAdErrorEnum;
import com.jalvator.ads.optAdApi.bean.OptStatus;
import com.jalvator.ads.optAdApi.listener.OptAdLoadListener;

import java.util.Map;

import adapter.AdAdapterConfig;
import adapter.BaseAdAdapter;
import app.adconfig.RemoteConfigManager;
import app.ads2.AdConfig2;
import provider.AdProviderBase;
import waterfall.LoadRegistry;
import waterfall.NoFillLoadTask;

final class StandInLoad {
    /** Ad forms (BaseAdAdapter.adType): 0 splash / app open, 1 banner, 4 rewarded. */
    static final int SPLASH = 0, BANNER = 1, REWARDED = 4;
    /** The banner size the SDK asks its adapters for: 1001 is 320x50. */
    static final int BANNER_320_50 = 1001;
    static final int SPLASH_TIMEOUT_MS = 5000;
    static final LoadRegistry LOADS = new LoadRegistry();

    static void load(final int form, String placementId, boolean priority, final OptAdLoadListener listener) {
        if (!OptAdSdk.checkInitialize()) {
            if (listener != null) {
                listener.onAdLoadEnd(OptStatus.STATUS_FAILED, null, OptAdErrorEnum.ERROR_LOAD_NO_SDK_INIT.toError());
            }
            return;
        }
        RemoteConfigManager.getInstance().runWhenReady(AdConfig2.getInstance().getAppContext(),
                new NoFillLoadTask(LOADS, placementId, listener, priority) {
                    @Override
                    protected BaseAdAdapter createAdapter(AdProviderBase provider, AdAdapterConfig config) {
                        if (form == BANNER) return provider.createBannerAd(config);
                        if (form == REWARDED) return provider.createRewardedAd(config);
                        BaseAdAdapter appOpen = provider.createAppOpenAd(config);
                        return appOpen != null ? appOpen : provider.createSplashAd(config);
                    }

                    @Override
                    protected void loadAdapter(BaseAdAdapter adapter, String adId) {
                        Map<String, Object> extra = null;
                        if (form == BANNER) adapter.loadBanner(adId, BANNER_320_50, extra);
                        else if (form == REWARDED) adapter.loadRewarded(adId, extra);
                        else adapter.loadSplash(SPLASH_TIMEOUT_MS, adId, extra);
                    }
                });
    }
}
