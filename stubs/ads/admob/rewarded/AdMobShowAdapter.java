// Stand-in for the OptAd mediation SDK's AdMob adapter (com.jalvator.ads, no public artifact): the network's adapter
// factory: it makes the first commit's rewarded adapter (AdmobRewardedLoader); the first commit holds no AdMob adapter of
// the other forms, so those sources give no fill.
package ads.admob.rewarded;

import android.app.Application;

import adapter.AdRequestConfig;
import adapter.BaseAdAdapter;
import provider.AdProviderBase;

public final class AdMobShowAdapter extends AdProviderBase {
    @Override
    public void init(Application application) {}

    @Override
    public BaseAdAdapter createRewardedAd(AdRequestConfig config) { return new AdmobRewardedLoader(config); }
}
