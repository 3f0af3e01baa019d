// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, play-services-ads, not served): what a rewarded ad calls when the user has earned the reward.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem reward);
}
