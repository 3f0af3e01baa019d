// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): its shared-preferences helper.
package utils;

import android.content.Context;

public final class SpUtil {
    public static boolean getBoolean(Context context, String key) {
        return context.getSharedPreferences("opt_ad_sp", Context.MODE_PRIVATE).getBoolean(key, false);
    }
}
