// Stand-in for the Mintegral ads SDK (com.mbridge.msdk, not served): a native unit. No ad is ever served: every load ends in a load error through the listener.
package com.mbridge.msdk.out;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class MBNativeHandler {
    /** The message the SDK gives when no ad came back. */
    public static final String NO_FILL = "no ads available";

    protected NativeListener.NativeAdListener adListener;

    public MBNativeHandler(Map<String, Object> properties, Context context) {}

    public static Map<String, Object> getNativeProperties(String placementId, String unitId) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("placement_id", placementId);
        properties.put("unit_id", unitId);
        return properties;
    }

    public void setAdListener(NativeListener.NativeAdListener listener) { adListener = listener; }

    public void setTrackingListener(NativeListener.NativeTrackingListener listener) {}

    public void load() {
        if (adListener != null) adListener.onAdLoadError(NO_FILL);
    }

    public void registerView(View view, Campaign campaign) {}

    public void release() { adListener = null; }
}
