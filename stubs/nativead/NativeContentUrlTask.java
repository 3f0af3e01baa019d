// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): hands a content url to a native placement's loader.
package nativead;

import app.adconfig.RemoteConfigManager;

public final class NativeContentUrlTask implements RemoteConfigManager.ConfigTask {
    public NativeContentUrlTask(NativeLoadRegistry registry, String placementId, String contentUrl) {}

    @Override
    public void onUnavailable() {}

    @Override
    public void onAvailable() {}
}
