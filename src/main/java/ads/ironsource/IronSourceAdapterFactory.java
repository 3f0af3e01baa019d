/*
 * Supplies IronSource adapters to the provider layer. Banner, interstitial and rewarded requests
 * each get a new adapter built from the request config. Native, app-open and splash requests get
 * null. Every formatting and name method also returns null, init does nothing, and no settings
 * class is given, so callers must handle null from any of these.
 */
package ads.ironsource;

import android.app.Application;

import adapter.AdAdapterConfig;
import adapter.AdRequestConfig;
import adapter.BaseAdAdapter;
import bid.BidLossReason;
import provider.AdProviderBase;
import provider.AdSettings2;

/**
 * IronSource 平台的广告适配器工厂，只提供 banner、插页和激励三种广告
 */
public final class IronSourceAdapterFactory extends AdProviderBase {
    @Override
    public String formatPriceLabel(String s, double d) {
        return null;
    }

    @Override
    public String formatBidLoss(String s, double d, BidLossReason bidLossReason) {
        return null;
    }

    @Override
    public String formatPrice(String s, double d) {
        return null;
    }

    @Override
    public String getPlatformName(String s) {
        return null;
    }

    @Override
    public void init(Application application) {
    }

    @Override
    public BaseAdAdapter createNativeAd(AdAdapterConfig config) {
        return null;
    }

    @Override
    public BaseAdAdapter createAppOpenAd(AdRequestConfig requestConfig) {
        return null;
    }

    @Override
    public BaseAdAdapter createBannerAd(AdRequestConfig requestConfig) {
        // Each call returns a new instance, so adapters made here share no state through the
        // factory.
        return new BannerAdapter(requestConfig);
    }

    @Override
    public BaseAdAdapter createInterstitialAd(AdRequestConfig requestConfig) {
        return new InterstitialAdapter(requestConfig);
    }

    @Override
    public BaseAdAdapter createSplashAd(AdRequestConfig requestConfig) {
        return null;
    }

    @Override
    public BaseAdAdapter createRewardedAd(AdRequestConfig requestConfig) {
        return new RewardedAdapter(requestConfig);
    }

    @Override
    public Class<? extends AdSettings2> getSettingsClass() {
        return null;
    }

}
