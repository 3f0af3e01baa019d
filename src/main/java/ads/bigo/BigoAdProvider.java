/*
 * Supplies the framework with Bigo ad adapters. createBannerAd, createInterstitialAd and
 * createSplashAd each build a new adapter around the given request config, while the app-open,
 * native and rewarded factories return null. The settings, formatting and platform-name hooks all
 * return null and init has no body, so this provider adds no settings type, price text or platform
 * label of its own.
 */
package ads.bigo;

import android.app.Application;

import bid.BidLossReason;
import provider.AdProviderBase;
import provider.AdSettings2;
import adapter.AdAdapterConfig;
import adapter.AdRequestConfig;
import adapter.BaseAdAdapter;

public final class BigoAdProvider extends AdProviderBase {
    @Override
    public final Class<? extends AdSettings2> getSettingsClass() {
        return null;
    }

    @Override
    public final void init(Application application) {
    }

    @Override
    public final String formatBidLoss(String adId, double price, BidLossReason bidLossReason) {
        return null;
    }

    @Override
    public final String formatPrice(String adId, double price) {
        return null;
    }

    @Override
    public final String formatPriceLabel(String adId, double price) {
        return null;
    }

    @Override
    public final String getPlatformName(String adType) {
        return null;
    }

    @Override
    public final BaseAdAdapter createAppOpenAd(AdRequestConfig config) {
        return null;
    }

    @Override
    public final BaseAdAdapter createBannerAd(AdRequestConfig config) {
        // Each call returns a fresh adapter; its loaded ad and adId live in that instance, not in
        // the provider.
        return new BigoBannerAd(config);
    }

    @Override
    public final BaseAdAdapter createInterstitialAd(AdRequestConfig config) {
        return new BigoInterstitialAd(config);
    }

    @Override
    public final BaseAdAdapter createNativeAd(AdAdapterConfig adAdapterConfig) {
        // The first commit holds no Bigo native adapter (the name here was a collision).
        return null;
    }

    @Override
    public final BaseAdAdapter createRewardedAd(AdRequestConfig config) {
        // The first commit holds no Bigo rewarded adapter (the name here was a collision).
        return null;
    }

    @Override
    public final BaseAdAdapter createSplashAd(AdRequestConfig config) {
        // Splash takes the same AdRequestConfig as banner and interstitial; createNativeAd alone
        // takes an AdAdapterConfig.
        return new BigoSplashAd(config);
    }
}
