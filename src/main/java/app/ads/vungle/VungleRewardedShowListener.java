/*
 * Play callbacks for a rewarded ad loaded without a bid token and played by adId alone. Each event
 * is logged with the ad's adId and forwarded: start as shown and impression, a click, a reward
 * with 1, and an error as show failure carrying the Vungle code and message. An end releases the
 * adId and then reports close.
 */
package app.ads.vungle;

import com.jalvator.ads.admanager.log.AdLog;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Vungle激励视频的展示回调监听
 */
public final class VungleRewardedShowListener implements PlayAdCallback {
    public final VungleRewardedAd rewardedAd;

    public VungleRewardedShowListener(VungleRewardedAd ad) {
        this.rewardedAd = ad;
    }

    @Override
    public final void creativeId(String adId) {

    }

    @Override
    public final void onAdEnd(String adId, boolean completed, boolean isCtaClicked) {
        // Only releases; closing is left to the one-argument onAdEnd.
        VungleRewardedAd.releaseAdId(rewardedAd);
    }

    @Override
    public final void onAdViewed(String adId) {

    }

    @Override
    public final void onAdLeftApplication(String adId) {

    }

    @Override
    public final void onError(String adId, VungleException exception) {
        AdLog.d("third", "[Vungle] [激励] show失败，adId：" + rewardedAd.adId
                + " code：" + exception.getExceptionCode() + " message：" + exception.getLocalizedMessage());
        // -4002 is fixed here; the SDK's own code and localized message are passed alongside it.
        rewardedAd.notifyShowFailed(-4002, exception.getExceptionCode(), exception.getLocalizedMessage());
    }

    @Override
    public final void onAdStart(String adId) {
        AdLog.d("third", "[Vungle] [激励] show成功，adId：" + rewardedAd.adId);

        rewardedAd.notifyShown();
        rewardedAd.notifyImpression();
    }

    @Override
    public final void onAdClick(String adId) {
        AdLog.d("third", "[Vungle] [激励] 点击，adId：" + rewardedAd.adId);

        rewardedAd.notifyClicked();
    }

    @Override
    public final void onAdRewarded(String adId) {
        AdLog.d("third", "[Vungle] [激励] 获奖，adId：" + rewardedAd.adId);

        rewardedAd.notifyRewarded(1);
    }

    @Override
    public final void onAdEnd(String adId) {
        AdLog.d("third", "[Vungle] [激励] 关闭，adId：" + rewardedAd.adId);

        // Releasing before notifyClosed lets a reload for this adId pass the platform check once
        // close is reported.
        VungleRewardedAd.releaseAdId(rewardedAd);
        rewardedAd.notifyClosed();
    }

}
