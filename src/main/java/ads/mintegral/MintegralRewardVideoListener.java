/*
 * Maps interstitial-video callbacks onto one MintegralRewardVideoAd. Video load success and
 * failure become notifyLoaded and notifyLoadFailed(-1001). Show becomes shown plus impression,
 * while click and close are forwarded. Show failure, reward and progress callbacks are left empty.
 */
package ads.mintegral;

import com.mbridge.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;

public final class MintegralRewardVideoListener implements InterstitialVideoListener {

    public final MintegralRewardVideoAd rewardAd;

    public MintegralRewardVideoListener(MintegralRewardVideoAd rewardAd) {
        this.rewardAd = rewardAd;
    }

    @Override
    public void onShowFail(MBridgeIds mBridgeIds, String s) {

    }

    @Override
    public void onAdShow(MBridgeIds mBridgeIds) {
        // Shown and impression are both reported from this one callback.
        rewardAd.notifyShown();
        rewardAd.notifyImpression();
    }

    @Override
    public void onAdClose(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
        rewardAd.notifyClosed();
    }

    @Override
    public void onVideoLoadSuccess(MBridgeIds mBridgeIds) {
        // Loaded is reported here; onLoadSuccess does nothing.
        rewardAd.notifyLoaded();
    }

    @Override
    public void onLoadSuccess(MBridgeIds mBridgeIds) {

    }

    @Override
    public void onVideoLoadFail(MBridgeIds mBridgeIds, String s) {
        // Every load failure uses -1001 with the SDK message.
        rewardAd.notifyLoadFailed(-1001, -1, s);
    }

    @Override
    public void onVideoAdClicked(MBridgeIds mBridgeIds) {
        rewardAd.notifyClicked();
    }

    @Override
    public void onVideoComplete(MBridgeIds mBridgeIds) {

    }

    @Override
    public void onEndcardShow(MBridgeIds mBridgeIds) {

    }

    @Override
    public void onAdCloseWithIVReward(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {

    }


}
