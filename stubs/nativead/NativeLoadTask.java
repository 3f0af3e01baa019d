// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): the load of one native placement (see waterfall.NoFillLoadTask).
package nativead;

import com.jalvator.ads.optAdApi.listener.OptAdLoadListener;

import adapter.AdAdapterConfig;
import adapter.BaseAdAdapter;
import provider.AdProviderBase;
import waterfall.NoFillLoadTask;

public final class NativeLoadTask extends NoFillLoadTask {
    public NativeLoadTask(NativeLoadRegistry registry, String placementId, OptAdLoadListener listener, boolean priority) {
        super(registry, placementId, listener, priority);
    }

    @Override
    protected BaseAdAdapter createAdapter(AdProviderBase provider, AdAdapterConfig config) {
        return provider.createNativeAd(config);
    }

    @Override
    protected void loadAdapter(BaseAdAdapter adapter, String adId) {
        adapter.loadNative(adId, null);
    }
}
