// Stand-in for the OptAd mediation SDK's Mintegral adapter (com.jalvator.ads, no public artifact): the network's adapter
// factory: it makes the first commit's interstitial and rewarded adapters (ads.mintegral.MintegralInterstitialAd,
// MintegralRewardVideoAd); the other formats' adapters stay out of the build, so their sources give no fill.
package mintegraladapter;

import android.app.Application;

import adapter.AdRequestConfig;
import adapter.BaseAdAdapter;
import ads.mintegral.MintegralInterstitialAd;
import ads.mintegral.MintegralRewardVideoAd;
import provider.AdProviderBase;

public final class MintegralShowAdapter extends AdProviderBase {
    @Override
    public void init(Application application) {}

    @Override
    public BaseAdAdapter createInterstitialAd(AdRequestConfig config) { return new MintegralInterstitialAd(config); }

    @Override
    public BaseAdAdapter createRewardedAd(AdRequestConfig config) { return new MintegralRewardVideoAd(config); }
}
