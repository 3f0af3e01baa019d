// Stand-in for the Bigo Ads SDK (sg.bigo.ads, not served): the SDK's start settings.
package sg.bigo.ads.api;

public final class AdConfig {
    public final String appId;
    public final boolean debug;

    private AdConfig(String appId, boolean debug) {
        this.appId = appId;
        this.debug = debug;
    }

    public static final class Builder {
        private String appId;
        private boolean debug;

        public Builder setAppId(String id) { appId = id; return this; }

        public Builder setDebug(boolean d) { debug = d; return this; }

        public AdConfig build() { return new AdConfig(appId, debug); }
    }
}
