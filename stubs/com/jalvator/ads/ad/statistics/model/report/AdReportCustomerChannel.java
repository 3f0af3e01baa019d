// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact): a report event for its server (there is no server here).
package com.jalvator.ads.ad.statistics.model.report;

public class AdReportCustomerChannel {
    private String mediaSource;
    private String campaign;

    public void setMediaSource(String mediaSource) { this.mediaSource = mediaSource; }
    public void setCampaign(String campaign) { this.campaign = campaign; }
}
