// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): the load of one interstitial placement (see waterfall.NoFillLoadTask).
package interstitial;

import com.jalvator.ads.optAdApi.listener.OptAdLoadListener;

import adapter.AdAdapterConfig;
import adapter.BaseAdAdapter;
import provider.AdProviderBase;
import waterfall.NoFillLoadTask;

public final class InterstitialLoadTask extends NoFillLoadTask {
    public InterstitialLoadTask(InterstitialLoadRegistry registry, String placementId, OptAdLoadListener listener, boolean priority) {
        super(registry, placementId, listener, priority);
    }

    @Override
    protected BaseAdAdapter createAdapter(AdProviderBase provider, AdAdapterConfig config) {
        return provider.createInterstitialAd(config);
    }

    @Override
    protected void loadAdapter(BaseAdAdapter adapter, String adId) {
        adapter.loadInterstitial(adId, null);
    }
}
