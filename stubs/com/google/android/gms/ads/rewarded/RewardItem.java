// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, play-services-ads, not served): a reward a rewarded ad grants.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
