// Stand-in for the TopOn (AnyThink) ads SDK (com.anythink, not served): the SDK start. It starts at once; there is no ad server behind it.
package com.anythink.core.api;

import android.content.Context;

public final class ATSDK {
    public static void setNetworkLogDebug(boolean debug) {}

    public static void integrationChecking(Context context) {}

    public static void setDebuggerConfig(Context context, String deviceId, ATDebuggerConfig config) {}

    public static void testModeDeviceInfo(Context context, DeviceInfoCallback callback) {}

    public static void init(Context context, String appId, String appKey) {}
}
