// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, play-services-ads, not served): which ad source served a loaded ad.
package com.google.android.gms.ads;

public class ResponseInfo {
    private final AdapterResponseInfo loaded;

    public ResponseInfo(AdapterResponseInfo loaded) {
        this.loaded = loaded;
    }

    public AdapterResponseInfo getLoadedAdapterResponseInfo() { return loaded; }
}
