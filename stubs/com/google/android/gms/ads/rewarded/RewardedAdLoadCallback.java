// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, play-services-ads, not served): what a rewarded ad's load reports.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {}
