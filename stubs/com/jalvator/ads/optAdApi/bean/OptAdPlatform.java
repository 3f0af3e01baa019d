// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact): platform names by id.
package com.jalvator.ads.optAdApi.bean;

public final class OptAdPlatform {
    public static String getPlatFormName(int platformId) {
        switch (platformId) {
            case 4: return "admob";
            case 6: return "pangle";
            case 7: return "ironsource";
            case 11: return "facebook";
            case 12: return "vungle";
            case 14: return "mintegral";
            case 19: return "bigo";
            case 26: return "topon";
            case 28: return "a4g";
            default: return "other";
        }
    }
}
