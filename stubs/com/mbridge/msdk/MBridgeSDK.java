// Stand-in for Mintegral (com.mbridge.msdk, not served): the SDK object and its start; no ad is ever served.
package com.mbridge.msdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class MBridgeSDK {
    public Map<String, String> getMBConfigurationMap(String appId, String appKey) {
        Map<String, String> map = new HashMap<>();
        map.put("appId", appId);
        map.put("appKey", appKey);
        return map;
    }

    public void setConsentStatus(Context context, int status) {}

    public void setUserPrivateInfoType(Context context, String type, int status) {}

    public void init(Map<String, String> configuration, Context context) {}
}
