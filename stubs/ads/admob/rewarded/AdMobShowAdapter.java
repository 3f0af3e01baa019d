// Stand-in for the OptAd mediation SDK's AdMob adapter (com.jalvator.ads, no public artifact): the network's adapter
// factory. The first commit holds none of this network's ad adapters, so it makes none: its sources give no fill.
package ads.admob.rewarded;

import android.app.Application;

import provider.AdProviderBase;

public final class AdMobShowAdapter extends AdProviderBase {
    @Override
    public void init(Application application) {}
}
