// Stand-in for the OptAd mediation SDK's TopOn adapter (com.jalvator.ads, no public artifact; the first commit lacks this
// piece): takes TopOn's test-mode device info, which the debug start asks for, and logs it.
package com.jalvator.ads.adapter.topon;

import com.anythink.core.api.DeviceInfoCallback;
import com.jalvator.ads.admanager.log.AdLog;

public class TopReadDeviceInfoCallback implements DeviceInfoCallback {
    @Override
    public void deviceInfo(String deviceInfo) {
        AdLog.d("third", "[Topon] deviceInfo: " + deviceInfo);
    }
}
