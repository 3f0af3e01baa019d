// Stand-in for Pangle (com.bytedance.sdk.openadsdk, not served): the SDK's start. It starts at once and says so;
// no ad is ever served.
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;

public final class PAGSdk {
    public interface PAGInitCallback {
        void success();

        void fail(int code, String message);
    }

    public static void init(Context context, PAGConfig config, PAGInitCallback callback) {
        if (callback != null) callback.success();
    }
}
