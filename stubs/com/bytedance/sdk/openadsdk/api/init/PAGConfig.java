// Stand-in for Pangle (com.bytedance.sdk.openadsdk, not served): the SDK's start settings.
package com.bytedance.sdk.openadsdk.api.init;

public final class PAGConfig {
    public final String appId;

    private PAGConfig(String appId) { this.appId = appId; }

    public static final class Builder {
        private String appId;

        public Builder appId(String id) { appId = id; return this; }

        /**
         * Ignored in this stub, as are the next two; Pangle's builder stores these settings.
         */
        public Builder appIcon(int icon) { return this; }

        public Builder useTextureView(boolean use) { return this; }

        public Builder supportMultiProcess(boolean support) { return this; }

        public PAGConfig build() { return new PAGConfig(appId); }
    }
}
