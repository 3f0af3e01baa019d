// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact): the user and advertising ids it reports with.
package com.jalvator.ads.optUtils;

import android.content.Context;

public final class AdIdUtil {
    private static String uid = "";
    private static String gaid = "";

    public interface InitListener {
        void onInitEnd();
    }

    public static void setId(String userId, String googleAdId) {
        uid = userId == null ? "" : userId;
        gaid = googleAdId == null ? "" : googleAdId;
    }

    /** Without Play services there is no advertising id to read: the listener is told at once. */
    public static void init(Context context, InitListener listener) {
        if (listener != null) listener.onInitEnd();
    }

    public static int getLmt() { return 0; }
}
