// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact): a report event for its server (there is no server here).
package com.jalvator.ads.ad.statistics.model.report;

public class AdReportSdkInit {
    private int initializeStatus;

    public void setInitializeStatus(int status) { initializeStatus = status; }
}
