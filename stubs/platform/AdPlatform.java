// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): an ad network as the SDK starts it; the first commit's *Platform classes extend it.
package platform;

import com.jalvator.ads.admanager.log.AdLog;

import java.util.concurrent.atomic.AtomicBoolean;

import adinit.InitCallback;
import adinit.InitErrors;
import provider.AdProviderBase;

public abstract class AdPlatform {
    private volatile boolean initSucceed;
    private final AtomicBoolean started = new AtomicBoolean();

    /** Starts the network once (later calls do nothing) and records whether the start succeeded; callback may be null. */
    public void init(final InitCallback callback) {
        if (!started.compareAndSet(false, true)) return;
        initPlatform(new InitCallback() {
            @Override
            public void onInitSuccess(int platformId) {
                setInitSucceed(true);
                if (callback != null) callback.onInitSuccess(platformId);
            }

            @Override
            public void onInitFailure(int platformId, InitErrors error) {
                setInitSucceed(false);
                AdLog.d("framework", platformId + " init failed: " + error);
                if (callback != null) callback.onInitFailure(platformId, error);
            }
        });
    }

    public abstract int getAdPlatformId();

    public abstract Class<? extends AdProviderBase> getShowAdapterClass();

    public abstract void initPlatform(InitCallback callback);

    public boolean isInitSucceed() { return initSucceed; }

    public void setInitSucceed(boolean succeed) { initSucceed = succeed; }
}
