// Stand-in for Facebook Audience Network (not served): its debug switch.
package com.facebook.ads;

import android.content.Context;

public final class AdSettings {
    public static void turnOnSDKDebugger(Context context) {}
}
