package ads.mintegral;

import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.jalvator.ads.adapter.mintegral.MintegralAdPlatform;

import adapter.AdPlatform2;
import app.adconfig.CrossProcessLock;

/**
 * Routes interstitial callbacks for one MintegralInterstitialAd into its notify methods. Callbacks
 * with empty bodies have no effect.
 */
public final class MintegralInterstitialListener implements NewInterstitialListener {

    public final MintegralInterstitialAd interstitialAd;

    public MintegralInterstitialListener(MintegralInterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onShowFail(MBridgeIds mBridgeIds, String s) {
        // A failed show removes the ad id from the platform's loaded set, so the same id can be
        // loaded again.
        interstitialAd.clearLoadedAdId();
        StringBuilder builder = new StringBuilder();
        builder.append("[Mtg] [插页] 加载失败，adId：");
        androidx.appcompat.app.e_2.j(builder, interstitialAd.adId, " code：", -4002, " message：");
        androidx.activity.result.d_2.f(builder, s, "third");
        interstitialAd.notifyShowFailed(-4001, -1,
                "k | adId = " + mBridgeIds.getUnitId() + " | " + s);
    }


    @Override
    public void onAdShow(MBridgeIds mBridgeIds) {
        // The id leaves the loaded set as soon as the ad shows, so a new load of it is no longer
        // rejected with -2009.
        interstitialAd.clearLoadedAdId();
        androidx.activity.result.d_2.f(new StringBuilder()
                .append("[Mtg] [插页] show成功，adId："), interstitialAd.adId, "third");
        interstitialAd.notifyAdShown();
        interstitialAd.notifyImpression();
    }

    @Override
    public void onAdClicked(MBridgeIds mBridgeIds) {
        androidx.activity.result.d_2.f(android.support.v4.media.c_2.c("[Mtg] [插页] 点击，adId："),
                interstitialAd.adId, "third");
        interstitialAd.notifyAdClicked();
    }

    @Override
    public void onResourceLoadSuccess(MBridgeIds mBridgeIds) {
        // The id is marked loaded before notifyLoadSuccess, so a load of the same id started from
        // that notification is rejected. If platform 14 is not a MintegralAdPlatform, nothing is
        // recorded.
        AdPlatform2 platform2 = CrossProcessLock.getInstance().getPlatform(14);
        if (platform2 instanceof MintegralAdPlatform) {
            ((MintegralAdPlatform) platform2).addLoadedAdId(interstitialAd.adId);
        }
        androidx.activity.result.d_2.f(android.support.v4.media.c_2.c("[Mtg] [插页] 加载成功，adId："),
                interstitialAd.adId, "third");
        interstitialAd.notifyLoadSuccess();
    }

    @Override
    public void onResourceLoadFail(MBridgeIds mBridgeIds, String s) {
        // Clearing the id keeps a failed load from blocking a retry.
        interstitialAd.clearLoadedAdId();
        StringBuilder builder = new StringBuilder();
        builder.append("[Mtg] [插页] 加载失败，adId：");
        androidx.appcompat.app.e_2.j(builder, interstitialAd.adId, " code：", -1001, " message：");
        androidx.activity.result.d_2.f(builder, s, "third");
        interstitialAd.notifyLoadFailed(-1001, -1, s);
    }

    @Override
    public void onLoadCampaignSuccess(MBridgeIds mBridgeIds) {

    }

    @Override
    public void onVideoComplete(MBridgeIds mBridgeIds) {

    }

    @Override
    public void onEndcardShow(MBridgeIds mBridgeIds) {

    }

    @Override
    public void onAdClose(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
        androidx.activity.result.d_2.f(android.support.v4.media.c_2.c("[Mtg] [插页] 关闭，adId："),
                interstitialAd.adId, "third");
        interstitialAd.notifyAdClosed();
    }

    @Override
    public void onAdCloseWithNIReward(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {

    }


}
