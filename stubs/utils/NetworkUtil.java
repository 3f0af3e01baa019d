// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): the kind of network the device is on.
package utils;

import android.content.Context;

import common.AdConfigUtil;

public final class NetworkUtil {
    public static final int NETWORK_NONE = 0;
    public static final int NETWORK_CONNECTED = 1;

    public static int getNetworkType(Context context) {
        return AdConfigUtil.isNetworkAvailable(context) ? NETWORK_CONNECTED : NETWORK_NONE;
    }
}
