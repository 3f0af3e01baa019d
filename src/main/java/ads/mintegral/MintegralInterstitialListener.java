/*
 * Receives the SDK's interstitial callbacks for one MintegralInterstitialAd and turns them into
 * the adapter's notify calls. It also keeps the platform's loaded-id set in step: resource-load
 * success adds the adapter's adId, while show, show failure and load failure remove it. Callbacks
 * that need no reaction are left empty.
 */
package ads.mintegral;

import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.jalvator.ads.adapter.mintegral.MintegralAdPlatform;
import com.jalvator.ads.admanager.log.AdLog;

import platform.AdPlatform;
import app.adconfig.CrossProcessLock;

public final class MintegralInterstitialListener implements NewInterstitialListener {

    /**
     * A new listener is created per load, so this always points at the adapter that started the
     * current load.
     */
    public final MintegralInterstitialAd interstitialAd;

    public MintegralInterstitialListener(MintegralInterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onShowFail(MBridgeIds mBridgeIds, String s) {
        // Clears the mark before reporting so the unit can be loaded again, then reports -4001
        // using the unit id the SDK supplies rather than adId.
        interstitialAd.clearLoadedAdId();
        StringBuilder builder = new StringBuilder();
        builder.append("[Mtg] [插页] 加载失败，adId：");
        builder.append(interstitialAd.adId).append(" code：").append(-4002).append(" message：");
        AdLog.d("third", builder.append(s).toString());
        interstitialAd.notifyShowFailed(-4001, -1,
                "k | adId = " + mBridgeIds.getUnitId() + " | " + s);
    }


    @Override
    public void onAdShow(MBridgeIds mBridgeIds) {
        // Clearing on show lets the same unit be loaded again while this ad is still on screen;
        // shown and impression are both reported from this single callback.
        interstitialAd.clearLoadedAdId();
        AdLog.d("third", "[Mtg] [插页] show成功，adId：" + interstitialAd.adId);
        interstitialAd.notifyShown();
        interstitialAd.notifyImpression();
    }

    @Override
    public void onAdClicked(MBridgeIds mBridgeIds) {
        AdLog.d("third", "[Mtg] [插页] 点击，adId：" + interstitialAd.adId);
        interstitialAd.notifyClicked();
    }

    @Override
    public void onResourceLoadSuccess(MBridgeIds mBridgeIds) {
        // The id is recorded before notifyLoaded, so from the moment success is reported any new
        // load for the same unit is refused with -2009 until show, failure or destroy clears it.
        AdPlatform platform2 = CrossProcessLock.getInstance().getPlatform(14);
        if (platform2 instanceof MintegralAdPlatform) {
            ((MintegralAdPlatform) platform2).addLoadedAdId(interstitialAd.adId);
        }
        AdLog.d("third", "[Mtg] [插页] 加载成功，adId：" + interstitialAd.adId);
        interstitialAd.notifyLoaded();
    }

    @Override
    public void onResourceLoadFail(MBridgeIds mBridgeIds, String s) {
        // A failed load clears any mark and reports -1001 with the SDK's message.
        interstitialAd.clearLoadedAdId();
        StringBuilder builder = new StringBuilder();
        builder.append("[Mtg] [插页] 加载失败，adId：");
        builder.append(interstitialAd.adId).append(" code：").append(-1001).append(" message：");
        AdLog.d("third", builder.append(s).toString());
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
        AdLog.d("third", "[Mtg] [插页] 关闭，adId：" + interstitialAd.adId);
        // Close does not touch the loaded mark; onAdShow has already cleared it.
        interstitialAd.notifyClosed();
    }

    @Override
    public void onAdCloseWithNIReward(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {

    }


}
