// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): the listener of its report dispatcher.
package sdk;

public interface SdkListener {
    interface ReportResultCallback {
    }
}
