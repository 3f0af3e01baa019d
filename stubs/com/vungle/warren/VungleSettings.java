// Stand-in for the Vungle ads SDK 6.x (com.vungle.warren, not served): the SDK's start settings.
package com.vungle.warren;

public class VungleSettings {
    public final long minimumSpaceForInit, minimumSpaceForAd;
    public final boolean androidIdOptOut;

    VungleSettings(Builder builder) {
        minimumSpaceForInit = builder.minimumSpaceForInit;
        minimumSpaceForAd = builder.minimumSpaceForAd;
        androidIdOptOut = builder.androidIdOptOut;
    }

    public static class Builder {
        long minimumSpaceForInit, minimumSpaceForAd;
        boolean androidIdOptOut;

        public Builder setMinimumSpaceForInit(long bytes) { minimumSpaceForInit = bytes; return this; }

        public Builder setMinimumSpaceForAd(long bytes) { minimumSpaceForAd = bytes; return this; }

        public Builder setAndroidIdOptOut(boolean optOut) { androidIdOptOut = optOut; return this; }

        public VungleSettings build() { return new VungleSettings(this); }
    }
}
