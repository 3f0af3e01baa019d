/*
 * Maps each ad format requested through the provider base to a Topon adapter. Splash, banner,
 * interstitial and native requests each build a new adapter from the request config. Rewarded and
 * app-open requests get null. The settings class, init and the price, bid-loss, label and
 * platform-name hooks are left empty or return null, so no Topon-specific formatting comes from
 * here.
 */
package ads.topon;

import android.app.Application;

import bid.BidLossReason;
import provider.AdProviderBase;
import provider.AdSettings2;
import adapter.AdAdapterConfig;
import adapter.AdRequestConfig;
import adapter.BaseAdAdapter;

public final class ToponAdFactory extends AdProviderBase {

	@Override
	public final Class<? extends AdSettings2> getSettingsClass() {
		return null;
	}

	@Override
	public final void init(Application application) {

	}

	@Override
	public final String formatPrice(String str, double ecpm) {
		return null;
	}

	@Override
	public final String formatBidLoss(String ecpmLabel, double ecpm, BidLossReason lossReason) {
		return null;
	}

	@Override
	public final String formatPriceLabel(String sourceName, double ecpm) {
		return null;
	}

	@Override
	public final String getPlatformName(String adPlacement) {
		return null;
	}

	@Override
	public final BaseAdAdapter createSplashAd(AdRequestConfig params) {
		return new ToponSplashAd(params);
	}

	@Override
	public final BaseAdAdapter createBannerAd(AdRequestConfig params) {
		return new ToponBannerAd(params);
	}

	@Override
	public final BaseAdAdapter createInterstitialAd(AdRequestConfig params) {
		return new ToponInterstitialAdapter(params);
	}

	/**
	 * Native is the only factory method that takes an AdAdapterConfig rather than an
	 * AdRequestConfig. Because every call uses new, two requests never share an adapter instance.
	 */
	@Override
	public final BaseAdAdapter createNativeAd(AdAdapterConfig params) {
		return new ToponNativeAd(params);
	}

	@Override
	public final BaseAdAdapter createRewardedAd(AdRequestConfig params) {
		return null; // the first commit has no ToponRewardedAd
	}

	@Override
	public final BaseAdAdapter createAppOpenAd(AdRequestConfig params) {
		return null;
	}
}
