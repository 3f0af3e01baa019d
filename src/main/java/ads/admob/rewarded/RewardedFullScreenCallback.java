/*
 * Passes the AdMob full-screen events of one rewarded ad to its AdmobRewardedLoader as click,
 * close, show-failed and shown notifications, and logs each one with the loader's adId. For clicks
 * and shows, AdMobDeviceIds turns the loader's ad source id into an index. An index of 0 or more
 * selects the per-network notify method; a negative one falls back to the plain method.
 */
package ads.admob.rewarded;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.jalvator.ads.admanager.log.AdLog;

/**
 * Relays the full-screen events of one AdMob rewarded loader's shown ad, as
 * AdmobRewardedInterstitialFullScreenCallback does for rewarded interstitials.
 */
public final class RewardedFullScreenCallback extends FullScreenContentCallback {

    private final AdmobRewardedLoader loader;

    public RewardedFullScreenCallback(AdmobRewardedLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdClicked() {
        AdLog.d("third", "[Admob] [激励] 点击，adId：" + loader.adId);
        // A negative index, such as -1, means the source has no per-network index, so the generic
        // notifyClicked is used.
        int sourceId = AdMobDeviceIds.getSourceIndex(loader.adSourceId);
        if (-1 < sourceId) {
            loader.notifyClickedByNetwork(sourceId);
        } else {
            loader.notifyClicked();
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdLog.d("third", "[Admob] [激励] 关闭，adId：" + loader.adId);
        loader.notifyClosed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        AdLog.d("third", "[Admob] [激励] show失败，adId：" + loader.adId + " code：" + adError.getCode() + " message：" + adError);
        // -4001 is passed first and the AdMob error code second, followed by a message built from
        // the loader's tag, adId and the error.
        loader.notifyShowFailed(-4001, adError.getCode(), loader.tag + " | adId = " + loader.adId + " | " + adError);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // A shown ad is used up: showFullScreen returns false until the next load.
        loader.rewardedAd = null;
        AdLog.d("third", "[Admob] [激励] show成功，adId：" + loader.adId);
        // The same index rule as in onAdClicked picks between notifyShownByNetwork and
        // notifyShown.
        int sourceId = AdMobDeviceIds.getSourceIndex(loader.adSourceId);
        if (-1 < sourceId) {
            loader.notifyShownByNetwork(sourceId);
        } else {
            loader.notifyShown();
        }
    }
}
