// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): an ad network's adapter factory; the first commit's *AdProvider classes extend it.
package provider;

import android.app.Application;

public abstract class AdProviderBase {
    public abstract void init(Application application);
}
