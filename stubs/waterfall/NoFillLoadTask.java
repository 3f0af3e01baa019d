// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): a load of one placement, run once the ad config is known (see app.adconfig.RemoteConfigManager).
// It tries the placement's ad sources in order: each source's network makes its adapter (the first commit's
// adapters) and loads it. The ad server can't be had and the networks' stand-ins serve no ad, so the load ends in
// "no fill", carrying the last network's own error code and message. (A filled source would not be kept: the SDK
// classes that hold a loaded ad are absent.)
package waterfall;

import android.content.Context;

import com.jalvator.ads.optAdApi.bean.OptAdError;
import com.jalvator.ads.optAdApi.bean.OptAdErrorEnum;
import com.jalvator.ads.optAdApi.bean.OptStatus;
import com.jalvator.ads.optAdApi.listener.OptAdLoadListener;
import com.jalvator.ads.optBean.net.AdPlacementData;

import java.util.Collections;
import java.util.List;

import adapter.AdAdapterConfig;
import adapter.BaseAdAdapter;
import app.adconfig.RemoteConfigManager;
import app.ads2.AdConfig2;
import provider.AdProviderBase;
import provider.AdProviderFactory;

public class NoFillLoadTask implements RemoteConfigManager.ConfigTask {
    public final LoadRegistry registry;
    public final String placementId;
    public final OptAdLoadListener listener;
    public final boolean priority;
    private int lastThirdCode;
    private String lastMessage;

    public NoFillLoadTask(LoadRegistry registry, String placementId, OptAdLoadListener listener, boolean priority) {
        this.registry = registry;
        this.placementId = placementId;
        this.listener = listener;
        this.priority = priority;
    }

    /** The adapter of this task's format that a network makes; null when it has none. */
    protected BaseAdAdapter createAdapter(AdProviderBase provider, AdAdapterConfig config) {
        return null;
    }

    /** Starts the adapter's load of this task's format. */
    protected void loadAdapter(BaseAdAdapter adapter, String adId) {}

    @Override
    public void onUnavailable() {
        end();
    }

    @Override
    public void onAvailable() {
        Context context = AdConfig2.getInstance().getAppContext();
        AdPlacementData.AdPlacementRule rule = RemoteConfigManager.getInstance().getPlacementRule(context, placementId);
        trySource(rule == null ? Collections.<AdPlacementData.AdPlacementRule.Source>emptyList() : rule.getSources(), 0);
    }

    private void trySource(final List<AdPlacementData.AdPlacementRule.Source> sources, final int index) {
        if (index >= sources.size()) {
            end();
            return;
        }
        AdPlacementData.AdPlacementRule.Source source = sources.get(index);
        AdProviderBase provider = AdProviderFactory.get(source.getAdnId());
        BaseAdAdapter adapter = provider == null ? null
                : createAdapter(provider, new AdAdapterConfig(placementId, source.getAdnId(), source.getAdId(), null));
        if (adapter == null) {
            trySource(sources, index + 1);
            return;
        }
        adapter.listener = new BaseAdAdapter.Listener() {
            @Override
            public void onLoaded(BaseAdAdapter loaded) {
                loaded.destroy();
                trySource(sources, index + 1);
            }

            @Override
            public void onLoadFailed(BaseAdAdapter failed, int code, int thirdCode, String message) {
                lastThirdCode = thirdCode;
                lastMessage = message;
                failed.destroy();
                trySource(sources, index + 1);
            }
        };
        loadAdapter(adapter, source.getAdId());
    }

    private void end() {
        AutoLoader loader = new AutoLoader();
        loader.setLoadComplete();
        registry.loaders.put(placementId, loader);
        OptAdErrorEnum error = OptAdErrorEnum.ERROR_LOAD_NO_FILL;
        if (listener != null) {
            listener.onAdLoadEnd(OptStatus.STATUS_FAILED, null, lastMessage == null ? error.toError()
                    : new OptAdError(error.getCode(), lastThirdCode, lastMessage));
        }
    }
}
