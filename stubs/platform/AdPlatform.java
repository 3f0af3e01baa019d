// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): an ad network as the SDK starts it; the first commit's *Platform classes extend it.
package platform;

import adinit.InitCallback;
import provider.AdProviderBase;

public abstract class AdPlatform {
    private volatile boolean initSucceed;

    public abstract int getAdPlatformId();

    public abstract Class<? extends AdProviderBase> getShowAdapterClass();

    public abstract void initPlatform(InitCallback callback);

    public boolean isInitSucceed() { return initSucceed; }

    public void setInitSucceed(boolean succeed) { initSucceed = succeed; }
}
