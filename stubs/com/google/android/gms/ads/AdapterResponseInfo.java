// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, play-services-ads, not served): one ad source of a response.
package com.google.android.gms.ads;

public class AdapterResponseInfo {
    private final String adSourceId;
    private final String adSourceInstanceId;

    public AdapterResponseInfo(String adSourceId, String adSourceInstanceId) {
        this.adSourceId = adSourceId;
        this.adSourceInstanceId = adSourceInstanceId;
    }

    public String getAdSourceId() { return adSourceId; }

    public String getAdSourceInstanceId() { return adSourceInstanceId; }
}
