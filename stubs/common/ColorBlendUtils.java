// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): its server addresses and ad ids. The values are the SDK's own and hidden; none is known here.
package common;

public final class ColorBlendUtils {
    public static String requestUrl = "";
    public static String adUrl = "";
    public static String eventUrl = "";
    public static String reportUrl = "";
    public static String readId = "";
    public static String readFallbackId = "";
    public static String defaultId = "";
    public static String defaultFallbackId = "";

    /** A price rounded to two decimals, as prices are compared. */
    public static double roundPrice(double price) { return Math.round(price * 100d) / 100d; }
}
