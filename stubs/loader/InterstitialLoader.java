// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): the mixed-strategy loader.
package loader;

public final class InterstitialLoader {
    public static void onConfigLoaded(Object... args) {}
    public static void onLoadSuccess(Object... args) {}
    public static void onLoadFailed(Object... args) {}
}
