// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): sends its reports (there is no server here).
package sdk;

import java.util.Collection;

public final class ReportDispatcher implements SdkListener.ReportResultCallback {
    public SdkListener listener;

    public static final class Holder {
        public static final ReportDispatcher INSTANCE = new ReportDispatcher();
    }

    public void onReportSucceeded(Collection items) {}

    public void onReportFailed(Collection items, Exception e) {}
}
