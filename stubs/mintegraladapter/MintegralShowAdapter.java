// Stand-in for the OptAd mediation SDK's Mintegral adapter (com.jalvator.ads, no public artifact): the network's adapter
// factory: it makes the first commit's interstitial, rewarded and native adapters (ads.mintegral.MintegralInterstitialAd,
// MintegralRewardVideoAd, MintegralNativeAd); it has none for banner or splash, so those sources give no fill.
package mintegraladapter;

import android.app.Application;

import adapter.AdAdapterConfig;
import adapter.AdRequestConfig;
import adapter.BaseAdAdapter;
import ads.mintegral.MintegralInterstitialAd;
import ads.mintegral.MintegralNativeAd;
import ads.mintegral.MintegralRewardVideoAd;
import provider.AdProviderBase;

public final class MintegralShowAdapter extends AdProviderBase {
    @Override
    public void init(Application application) {}

    @Override
    public BaseAdAdapter createInterstitialAd(AdRequestConfig config) { return new MintegralInterstitialAd(config); }

    @Override
    public BaseAdAdapter createRewardedAd(AdRequestConfig config) { return new MintegralRewardVideoAd(config); }

    @Override
    public BaseAdAdapter createNativeAd(AdAdapterConfig config) { return new MintegralNativeAd(config); }
}
