// Stand-in for the Vungle ads SDK 6.x (com.vungle.warren, not served): how a banner is played: its size.
package com.vungle.warren;

public class BannerAdConfig extends AdConfig {
    public final AdSize adSize;

    public BannerAdConfig(AdSize adSize) {
        this.adSize = adSize;
    }
}
