/*
 * Load callback for VungleRewardedAd's bid load. It carries the ad, its adId and the Vungle
 * platform object, so a result can update the shared loaded set and notify the ad.
 */
package app.ads.vungle;

import com.jalvator.ads.adapter.vungle.VungleAdPlatform;
import com.jalvator.ads.admanager.log.AdLog;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Vungle激励视频的加载监听回调
 */
public final class VungleRewardedLoadListener implements LoadAdCallback {
    public final VungleRewardedAd rewardedAd;
    public final String adId;
    public final VungleAdPlatform platform;

    public VungleRewardedLoadListener(VungleRewardedAd rewardedAd, String adId, VungleAdPlatform adPlatform) {
        this.rewardedAd = rewardedAd;
        this.adId = adId;
        this.platform = adPlatform;
    }

    @Override
    public final void onAdLoad(String placementReferenceId) {
        AdLog.d("third", "[Vungle] [激励] 加载成功，adId：" + adId);
        // The adId is marked loaded before notifyLoaded, so a repeat load started from that
        // notification is refused.
        platform.addLoadedAdId(adId);
        rewardedAd.notifyLoaded();
    }

    @Override
    public final void onError(String placementReferenceId, VungleException exception) {
        AdLog.d("third", "[Vungle] [激励] 加载失败，adId：" + adId + " code：" + exception.getExceptionCode() + " message：" + exception.getLocalizedMessage());
        // Failure leaves the platform untouched, so the same adId can be loaded again; -1001 is
        // paired with the SDK code and message.
        rewardedAd.notifyLoadFailed(-1001, exception.getExceptionCode(),
                exception.getLocalizedMessage());
    }

}
