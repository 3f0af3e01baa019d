// Stand-in for the TopOn (AnyThink) ads SDK (com.anythink, not served): what is known of a served ad. No ad is served, so none is made.
package com.anythink.core.api;

public class ATAdInfo {
    public int getNetworkFirmId() { return -1; }

    public double getEcpm() { return 0; }

    public String getAdsourceId() { return ""; }

    public Double getPublisherRevenue() { return 0.0; }

    public String getCurrency() { return "USD"; }
}
