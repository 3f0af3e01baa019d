// Stand-in for the Bigo Ads SDK (sg.bigo.ads, not served): the SDK's start. It starts at once and says so; no ad is ever served.
package sg.bigo.ads;

import android.content.Context;

import sg.bigo.ads.api.AdConfig;

public final class BigoAdSdk {
    public interface InitListener {
        void onInitialized();
    }

    private static volatile boolean initialized;

    public static void initialize(Context context, AdConfig config, InitListener listener) {
        initialized = true;
        if (listener != null) listener.onInitialized();
    }

    public static boolean isInitialized() { return initialized; }
}
