// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): an ad network's adapter factory; the first commit's *AdProvider classes extend it.
// A format a network has no adapter for gives null.
package provider;

import android.app.Application;

import adapter.AdAdapterConfig;
import adapter.AdRequestConfig;
import adapter.BaseAdAdapter;
import bid.BidLossReason;

public abstract class AdProviderBase {
    public abstract void init(Application application);

    public Class<? extends AdSettings2> getSettingsClass() { return null; }

    public String formatBidLoss(String adId, double price, BidLossReason reason) { return null; }

    public String formatPrice(String adId, double price) { return null; }

    public String formatPriceLabel(String adId, double price) { return null; }

    public String getPlatformName(String adType) { return null; }

    public BaseAdAdapter createAppOpenAd(AdRequestConfig config) { return null; }

    public BaseAdAdapter createBannerAd(AdRequestConfig config) { return null; }

    public BaseAdAdapter createInterstitialAd(AdRequestConfig config) { return null; }

    public BaseAdAdapter createNativeAd(AdAdapterConfig config) { return null; }

    public BaseAdAdapter createRewardedAd(AdRequestConfig config) { return null; }

    public BaseAdAdapter createSplashAd(AdRequestConfig config) { return null; }
}
