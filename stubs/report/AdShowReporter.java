// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): reports loads, shows and clicks to its server (there is no server here).
package report;

public final class AdShowReporter {
    public static void reportShouldShow(Object... args) {}
    public static void reportLoad(Object... args) {}
    public static void reportShow(Object... args) {}
    public static void reportClick(Object... args) {}
    public static void reportValidClick(Object... args) {}
    public static void reportReward(Object... args) {}
    public static void reportPaid(Object... args) {}
    public static void reportRegister(Object... args) {}
}
