/*
 * Relays AdMob full-screen events for a rewarded interstitial back to the loader that created it,
 * reading the loader's public adId, tag and adSourceId fields for logging and routing. Click and
 * show events go to a per-source notifier when the loaded adapter's source id maps to an index of
 * zero or more, otherwise to the generic one. A show also clears the loader's ad so it cannot be
 * shown twice.
 */
package ads.admob.rewarded;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.jalvator.ads.admanager.log.AdLog;

public final class AdmobRewardedInterstitialFullScreenCallback extends FullScreenContentCallback {

    private final AdmobRewardedInterstitialLoader loader;

    public AdmobRewardedInterstitialFullScreenCallback(AdmobRewardedInterstitialLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();

        AdLog.d("third", "[Admob] [激励式插页] 点击，adId：" + loader.adId);
        int sourceId = AdmobDeviceIds.getSourceIndex(loader.adSourceId);
        if (-1 < sourceId) {
            loader.notifyClickedBySource(sourceId);
        } else {
            loader.notifyClicked();
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdLog.d("third", "[Admob] [激励式插页] 关闭，adId：" + loader.adId);
        loader.notifyClosed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        AdLog.d("third", "[Admob] [激励式插页] show失败，adId：" + loader.adId + " code：" + adError.getCode() + " message：" + adError.toString());
        // Show failures are reported with the fixed code -4001 beside the SDK's own code, and the
        // message names the loader tag and ad unit.
        loader.notifyShowFailed(-4001, adError.getCode(), loader.tag + " | adId = " + loader.adId + " | " + adError.toString());
    }

    @Override
    public void onAdShowedFullScreenContent() {
        loader.rewardedInterstitialAd = null;
        AdLog.d("third", "[Admob] [激励式插页] show成功，adId：" + loader.adId);
        int sourceId = AdmobDeviceIds.getSourceIndex(loader.adSourceId);
        if (-1 < sourceId) {
            loader.notifyShownBySource(sourceId);
        } else {
            loader.notifyShown();
        }
    }
}
