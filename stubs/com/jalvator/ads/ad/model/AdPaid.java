// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact): the revenue of one ad impression.
package com.jalvator.ads.ad.model;

public class AdPaid {
    private final double paid_value;
    private final String currency;
    private final int precision;
    private final String ad_network;
    private final int ad_type;
    private final int status;
    private final String ad;
    private int controllerDataAdType;
    private int subAdPlatformId = -1;

    public AdPaid(double paidValue, String currency, int precision, String adNetwork, int adType, int status, String ad) {
        this.paid_value = paidValue;
        this.currency = currency;
        this.precision = precision;
        this.ad_network = adNetwork;
        this.ad_type = adType;
        this.status = status;
        this.ad = ad;
    }

    public double getPaid_value() { return paid_value; }
    public String getCurrency() { return currency; }
    public int getPrecision() { return precision; }
    public String getAd_network() { return ad_network; }
    public int getAd_type() { return ad_type; }
    public int getStatus() { return status; }
    public String getAd() { return ad; }
    public boolean isDynamicFloor() { return false; }
    public int getSubAdPlatformId() { return subAdPlatformId; }
    public void setSubAdPlatformId(int id) { subAdPlatformId = id; }
    public void setControllerDataAdType(int type) { controllerDataAdType = type; }
}
