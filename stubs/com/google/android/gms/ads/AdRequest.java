// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, play-services-ads, not served): an ad request.
package com.google.android.gms.ads;

public class AdRequest {
    /** The code of a load that got no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() { return new AdRequest(); }
    }
}
