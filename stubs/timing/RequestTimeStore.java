// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): when the ad config was last requested.
package timing;

import prefs.PrefsStore;

public final class RequestTimeStore {
    public static void saveRequestTime(long time) {
        PrefsStore.putLong("key_ad_request_time", time);
    }
}
