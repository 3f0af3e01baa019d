/*
 * Sets up the MBridge (Mintegral) SDK as ad platform 14 and tracks which ad ids are loaded. The
 * constructor picks the credentials. initPlatform reads the app context from AdConfig2 and posts
 * doInit to MainThreadExecutor. doInit sets consent and privacy options, starts the SDK and
 * reports to the InitCallback. loadAdList is a synchronized set, so ids can be added, checked and
 * removed from different threads.
 */
package com.jalvator.ads.adapter.mintegral;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.out.MBridgeSDKFactory;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.ads2.AdConfig2;

import mintegraladapter.MintegralShowAdapter;

import executor.MainThreadExecutor;
import adinit.InitCallback;
import adinit.InitErrors;
import platform.AdPlatform;
import provider.AdProviderBase;
import common.AdConfigUtil;

@Keep
public class MintegralAdPlatform extends AdPlatform {

    private static final String TAG = "MintegralAdPlatform";

    private String mAppId = "";
    private String mAdAppKey = "";

    /**
     * When test mode is on for this platform id, appId and appKey are ignored and the fixed test
     * id and key are stored instead.
     */
    public MintegralAdPlatform(String appId, String appKey) {
        if (AdConfigUtil.isTestMode(getAdPlatformId())) {
            mAppId = "YOUR_MINTEGRAL_TEST_APP_ID";
            mAdAppKey = "YOUR_MINTEGRAL_TEST_APP_KEY";
        } else {
            mAppId = appId;
            mAdAppKey = appKey;
        }
    }


    /**
     * Consent and private-info settings are applied before sdk.init so the SDK starts with them.
     * Success is reported as soon as init returns. Any Exception becomes onInitFailure with the
     * platform id and the exception message.
     */
    private void doInit(Context context, InitCallback callback) {
        try {
            MBridgeSDK sdk = MBridgeSDKFactory.getMBridgeSDK();
            Map<String, String> map = sdk.getMBConfigurationMap(mAppId, mAdAppKey);
            sdk.setConsentStatus(context, 1);
            sdk.setUserPrivateInfoType(context, "authority_all_info", 1);
            sdk.init(map, context);
            callback.onInitSuccess(getAdPlatformId());
        } catch (Exception e) {
            callback.onInitFailure(getAdPlatformId(), InitErrors.create(getAdPlatformId() + " init fail:" + e.getMessage()));
        }
    }

    @Override
    public void initPlatform(@NonNull InitCallback callback) {

        if (!AdConfigUtil.isDebug() && !AdConfigUtil.isTestMode(getAdPlatformId())) {
            // nothing to configure in this case
        }
        Context context = AdConfig2.getInstance().getAppContext();
        MainThreadExecutor.getInstance().post(() -> doInit(context, callback));
    }

    @Override
    public int getAdPlatformId() {
        return 14;
    }

    /**
     * Set semantics apply: adding an id twice keeps one entry, and removing an id that is not
     * there does nothing.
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
        return MintegralShowAdapter.class;
    }
}
