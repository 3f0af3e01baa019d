// Stand-in for the Mintegral ads SDK (com.mbridge.msdk, not served): a native unit loaded from a bid token; it serves no ad, as MBNativeHandler.
package com.mbridge.msdk.out;

import android.content.Context;

import java.util.Map;

public class MBBidNativeHandler extends MBNativeHandler {
    public MBBidNativeHandler(Map<String, Object> properties, Context context) {
        super(properties, context);
    }

    public void bidLoad(String token) { load(); }

    public void bidRelease() { release(); }
}
