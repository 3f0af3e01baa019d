// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): its context holder.
package manager;

import android.content.Context;

import app.ads2.AdConfig2;

public final class AdSdkManager {
    private static final AdSdkManager INSTANCE = new AdSdkManager();

    public static AdSdkManager getInstance() { return INSTANCE; }

    public Context getContext() { return AdConfig2.getInstance().getAppContext(); }
}
