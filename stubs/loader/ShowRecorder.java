// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): records shows per ad source.
package loader;

public final class ShowRecorder {
    public static void recordShow(Object... args) {}

    public static void recordEcpm(Object... args) {}
}
