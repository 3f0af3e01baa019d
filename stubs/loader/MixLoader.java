// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): the light mixed-strategy loader.
package loader;

public final class MixLoader {
    public static void onLoadSuccess(Object... args) {}
    public static void onLoadFailed(Object... args) {}
    public static void onShowSuccess(Object... args) {}
}
