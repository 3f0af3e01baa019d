package ads.ironsource;

import android.app.Application;

import adapter.AdAdapterConfig;
import adapter.AdRequestConfig;
import adapter.BaseAdAdapter;
import model.BidLossReason;
import provider.AdProviderBase;
import provider.AdSettings2;

/**
 * IronSource 平台的广告适配器工厂，只提供 banner、插页和激励三种广告
 */
public final class IronSourceAdapterFactory extends AdProviderBase {
    @Override
    public String formatBidPrice(String s, double d) {
        return null;
    }

    @Override
    public String formatBidLossReason(String s, double d, BidLossReason bidLossReason) {
        return null;
    }

    @Override
    public String formatPrice(String s, double d) {
        return null;
    }

    @Override
    public String formatAdId(String s) {
        return null;
    }

    /**
     * Nothing is set up here. The adapters get the IronSource platform object on their own,
     * through CrossProcessLock, when they load.
     */
    @Override
    public void init(Application application) {
    }

    @Override
    public BaseAdAdapter createAdapterForConfig(AdAdapterConfig config) {
        return null;
    }

    @Override
    public BaseAdAdapter createOtherAdapter(AdRequestConfig requestConfig) {
        return null;
    }

    /**
     * Only banner, interstitial and rewarded requests get an adapter here. Every other create
     * method and getSettingsType return null, so callers must handle null for native, other and
     * config-based requests.
     */
    @Override
    public BaseAdAdapter createBannerAdapter(AdRequestConfig requestConfig) {
        return new BannerAdapter(requestConfig);
    }

    @Override
    public BaseAdAdapter createInterstitialAdapter(AdRequestConfig requestConfig) {
        return new InterstitialAdapter(requestConfig);
    }

    @Override
    public BaseAdAdapter createNativeAdapter(AdRequestConfig requestConfig) {
        return null;
    }

    @Override
    public BaseAdAdapter createRewardedAdapter(AdRequestConfig requestConfig) {
        return new RewardedAdapter(requestConfig);
    }

    @Override
    public Class<? extends AdSettings2> getSettingsType() {
        return null;
    }

}
