/*
 * Starts the TopOn (AnyThink) SDK as platform 26 and keeps a thread-safe set of loaded ad ids.
 * initPlatform runs on the caller's thread. In debug or test mode it first turns on network
 * logging, integration checking, a debugger config and test-device info. It then calls ATSDK.init
 * with the stored app id and key and reports success once init returns.
 */
package com.jalvator.ads.adapter.topon;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.anythink.core.api.ATDebuggerConfig;
import com.anythink.core.api.ATSDK;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.ads2.AdConfig2;

import ads.topon.ToponAdFactory;

import adinit.InitCallback;
import adinit.InitErrors;
import platform.AdPlatform;
import provider.AdProviderBase;
import common.AdConfigUtil;

@Keep
public class ToponPlatform extends AdPlatform {

    public ToponPlatform(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    private String appId;
    private String appKey;

    @Override
    public void initPlatform(@NonNull InitCallback callback) {
        try {
            Context context = AdConfig2.getInstance().getAppContext();

            // Debug setup has to run before ATSDK.init. This block is skipped when the app is
            // neither in debug mode nor in test mode for this platform.
            if (AdConfigUtil.isDebug() || AdConfigUtil.isTestMode(getAdPlatformId())) {

                ATSDK.setNetworkLogDebug(true);
                ATSDK.integrationChecking(context);
                ATDebuggerConfig debuggerConfig = new ATDebuggerConfig.Builder(66)
                        .build();
                ATSDK.setDebuggerConfig(context, "YOUR_TEST_DEVICE_ID", debuggerConfig);
                ATSDK.testModeDeviceInfo(context, new TopReadDeviceInfoCallback());
            }

            ATSDK.init(context, appId, appKey);

            callback.onInitSuccess(getAdPlatformId());
        } catch (Exception e) {
            // Any Exception from setup or init is reported with a message built as "26 init fail:"
            // followed by the exception message.
            callback.onInitFailure(getAdPlatformId(), InitErrors.create(getAdPlatformId() + " init fail:" + e.getMessage()));
        }
    }

    @Override
    public int getAdPlatformId() {
        return 26;
    }

    /**
     * Synchronized set: duplicate ids collapse into one entry, and removing a missing id does
     * nothing.
     */
    private Set<String> loadAdList = Collections.synchronizedSet(new HashSet<>());

    public void addLoadedAdId(String id) {
        loadAdList.add(id);
    }

    public boolean hasLoadedAdId(String id) {
        return loadAdList.contains(id);
    }

    public void removeLoadedAdId(String id) {
        loadAdList.remove(id);
    }

    @Override
    public Class<? extends AdProviderBase> getShowAdapterClass() {
        return ToponAdFactory.class;
    }

}
