// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): sends report events to its server (there is no server here).
package report;

public final class ReportManager {
    public static void report(Object event) {}
}
