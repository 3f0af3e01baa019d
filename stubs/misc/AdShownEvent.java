// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): runs its server requests, and keeps the install time.
// The ad server can't be had: every request fails, on the SDK's background thread as a network error would.
package misc;

import callback.RequestCallback;
import callback.RequestError;
import executor.BackgroundExecutor;
import prefs.PrefsStore;

public final class AdShownEvent {
    public static void enqueue(Object request, final RequestCallback callback) {
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.onFailure(new RequestError(-1, "no ad server"));
            }
        });
    }

    public static long getInstallTime() {
        return PrefsStore.getLong("key_install_interval");
    }
}
