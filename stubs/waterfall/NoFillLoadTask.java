// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): a load of one placement, run once the ad config is known (see app.adconfig.RemoteConfigManager).
// The ad server that would name the placement's ad sources can't be had, so no source is tried and the load
// ends in "no fill" either way.
package waterfall;

import com.jalvator.ads.optAdApi.bean.OptAdErrorEnum;
import com.jalvator.ads.optAdApi.bean.OptStatus;
import com.jalvator.ads.optAdApi.listener.OptAdLoadListener;

import app.adconfig.RemoteConfigManager;

public class NoFillLoadTask implements RemoteConfigManager.ConfigTask {
    public final LoadRegistry registry;
    public final String placementId;
    public final OptAdLoadListener listener;
    public final boolean priority;

    public NoFillLoadTask(LoadRegistry registry, String placementId, OptAdLoadListener listener, boolean priority) {
        this.registry = registry;
        this.placementId = placementId;
        this.listener = listener;
        this.priority = priority;
    }

    @Override
    public void onUnavailable() {
        end(OptAdErrorEnum.ERROR_LOAD_NO_FILL);
    }

    @Override
    public void onAvailable() {
        end(OptAdErrorEnum.ERROR_LOAD_NO_FILL);
    }

    private void end(OptAdErrorEnum error) {
        AutoLoader loader = new AutoLoader();
        loader.setLoadComplete();
        registry.loaders.put(placementId, loader);
        if (listener != null) listener.onAdLoadEnd(OptStatus.STATUS_FAILED, null, error.toError());
    }
}
