// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, play-services-ads, not served): what an ad's revenue report calls.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue value);
}
