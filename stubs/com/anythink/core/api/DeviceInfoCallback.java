// Stand-in for the TopOn (AnyThink) ads SDK (com.anythink, not served): what the test-mode device info is handed to.
package com.anythink.core.api;

public interface DeviceInfoCallback {
    void deviceInfo(String deviceInfo);
}
