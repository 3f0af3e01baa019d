/*
 * Play callbacks used when a rewarded ad was loaded with a bid token and is played with its
 * placement. A start reports shown then impression, a click reports clicked, and a reward calls
 * notifyRewarded with 1. An error reports show failure with the SDK code and message. An end
 * releases the ad's adId from the platform before closing.
 */
package app.ads.vungle;

import com.jalvator.ads.admanager.log.AdLog;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Vungle激励视频的指定位置下的展示回调监听
 */
public final class VungleRewardedPlacementShowListener implements PlayAdCallback {
    public final VungleRewardedAd rewardedAd;

    public VungleRewardedPlacementShowListener(VungleRewardedAd ad) {
        this.rewardedAd = ad;
    }

    @Override
    public final void creativeId(String placementReferenceId) {

    }

    @Override
    public final void onAdEnd(String placementReferenceId, boolean hasBeenVieweds, boolean isCta) {
        // Releases the loaded mark without notifying close; the one-argument overload below sends
        // notifyClosed.
        VungleRewardedAd.releaseAdId(rewardedAd);
    }

    @Override
    public final void onAdViewed(String placementReferenceId) {

    }

    @Override
    public final void onAdLeftApplication(String placementReferenceId) {

    }

    @Override
    public final void onError(String placementReferenceId, VungleException exception) {
        AdLog.d("third", "[Vungle] [激励] show失败，adId：" + rewardedAd.adId
                + " code：" + exception.getExceptionCode() + " message：" + exception.getLocalizedMessage());
        rewardedAd.notifyShowFailed(-4002, exception.getExceptionCode(), exception.getLocalizedMessage());
    }

    @Override
    public final void onAdStart(String placementReferenceId) {
        AdLog.d("third", "[Vungle] [激励] show成功，adId：" + rewardedAd.adId);

        rewardedAd.notifyShown();
        rewardedAd.notifyImpression();
    }

    @Override
    public final void onAdClick(String placementReferenceId) {
        AdLog.d("third", "[Vungle] [激励] 点击，adId：" + rewardedAd.adId);

        rewardedAd.notifyClicked();
    }

    @Override
    public final void onAdRewarded(String placementReferenceId) {
        AdLog.d("third", "[Vungle] [激励] 获奖，adId：" + rewardedAd.adId);

        // The literal 1 is passed every time; nothing from the SDK callback reaches
        // notifyRewarded.
        rewardedAd.notifyRewarded(1);
    }

    @Override
    public final void onAdEnd(String placementReferenceId) {
        AdLog.d("third", "[Vungle] [激励] 关闭，adId：" + rewardedAd.adId);

        // Release comes first, so the adId can be loaded again by the time close listeners run.
        VungleRewardedAd.releaseAdId(rewardedAd);
        rewardedAd.notifyClosed();
    }

}
