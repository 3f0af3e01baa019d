/*
 * Starts the Pangle (PAG) SDK as platform 6, using the app id given to the constructor and the
 * icon id from AdConfig2. The SDK reports success or failure later through its own callback, and
 * that result is forwarded to the shared InitCallback. Anything thrown while calling init is also
 * reported as a failure.
 */
package com.jalvator.ads.adapter.pangle;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

import app.ads2.AdConfig2;

import pangleadapter.PangleShowAdapter;

import adinit.InitCallback;
import adinit.InitErrors;
import platform.AdPlatform;
import provider.AdProviderBase;

@Keep
public class PangleAdPlatform extends AdPlatform {

    private final String TAG = "PangleAdPlatform";

    private final String AppId;


    public PangleAdPlatform(String appid) {
        AppId = appid;
    }

    /**
     * Builds the SDK config with TextureView rendering on and multi-process support off.
     */
    private PAGConfig buildConfig(String appId, int appIcon) {
        return new PAGConfig.Builder().appId(appId)
                .appIcon(appIcon)
                .useTextureView(true)
                .supportMultiProcess(false).build();
    }

    @Override
    public void initPlatform(@NonNull InitCallback callback) {
        try {
            PAGSdk.init(AdConfig2.getInstance().getAppContext(), buildConfig(AppId, AdConfig2.getInstance().appIconId), new PAGSdk.PAGInitCallback() {
                @Override
                public void success() {
                    callback.onInitSuccess(getAdPlatformId());
                }

                @Override
                public void fail(int code, String msg) {
                    // The SDK's own error code and message are passed straight into InitErrors.
                    callback.onInitFailure(getAdPlatformId(), new InitErrors(code, msg));
                }
            });
        } catch (Throwable e) {
            // Throwable, not just Exception, is caught here, so errors raised synchronously by
            // PAGSdk.init still reach the callback as a failure.
            e.printStackTrace();
            callback.onInitFailure(getAdPlatformId(), InitErrors.create(getAdPlatformId() + " init fail:" + e.getMessage()));
        }
    }

    @Override
    public int getAdPlatformId() {
        return 6;
    }

    @Override
    public Class<? extends AdProviderBase> getShowAdapterClass() {
        return PangleShowAdapter.class;
    }
}
