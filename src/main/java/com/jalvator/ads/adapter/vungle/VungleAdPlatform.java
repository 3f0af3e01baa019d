/*
 * Starts the Vungle SDK as platform 12 and keeps a thread-safe set of loaded ad ids. initPlatform
 * builds the storage and Android ID settings, records an Android ID session event and sets consent
 * to opted in. It then calls Vungle.init with the app context. The outcome arrives later through
 * the SDK callback, which forwards success or failure to the shared InitCallback.
 */
package com.jalvator.ads.adapter.vungle;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.vungle.warren.SessionTracker;
import com.vungle.warren.Vungle;
import com.vungle.warren.VungleSettings;
import com.vungle.warren.model.SessionData;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import com.vungle.warren.error.VungleException;

import com.vungle.warren.session.SessionAttribute;
import com.vungle.warren.session.SessionEvent;

import app.ads2.AdConfig2;

import app.ads.vungle.VungleAdAdapter;

import adinit.InitCallback;
import adinit.InitErrors;
import platform.AdPlatform;
import provider.AdProviderBase;

@Keep
public class VungleAdPlatform extends AdPlatform {

    private static final String TAG = "VungleAdPlatform";
    private final String mAppId;

    public VungleAdPlatform(String appId) {
        mAppId = appId;
    }

    @Override
    public void initPlatform(@NonNull InitCallback callback) {

        // Separate minimum free-space thresholds are set for ad loading and for init, and Android
        // ID opt-out is turned off.
        VungleSettings.Builder builder = new VungleSettings.Builder();
        builder.setMinimumSpaceForAd(20971520L);
        builder.setMinimumSpaceForInit(22020096L);
        builder.setAndroidIdOptOut(false);

        SessionTracker.getInstance().trackEvent(new SessionData.Builder().setEvent(SessionEvent.ANDROID_ID).addData(SessionAttribute.USED, true).build());

        VungleSettings config = builder.build();
        // Consent is recorded as opted in, with message version "1.0.0", before init runs.
        Vungle.updateConsentStatus(Vungle.Consent.OPTED_IN, "1.0.0");
        Vungle.getConsentStatus();
        String version = Vungle.getConsentMessageVersion();
        Context context = AdConfig2.getInstance().getAppContext();
        Vungle.init(mAppId, context,
                new com.vungle.warren.InitCallback() {
                    @Override
                    public void onSuccess() {
                        callback.onInitSuccess(getAdPlatformId());
                    }

                    @Override
                    public void onAutoCacheAdAvailable(String s) {

                    }

                    @Override
                    public final void onError(VungleException exception) {
                        // A null exception still produces a failure, with the message "null", so
                        // the caller gets a result on this path either way.
                        if (exception != null) {
                            callback.onInitFailure(getAdPlatformId(), InitErrors.create(exception.getMessage()));
                        } else {
                            callback.onInitFailure(getAdPlatformId(), InitErrors.create("null"));
                        }

                    }
                }, config
        );
    }


    @Override
    public int getAdPlatformId() {
        return 12;
    }

    /**
     * Synchronized so callers on different threads can share the set; duplicate ids are stored
     * once.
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
        return VungleAdAdapter.class;
    }

}
