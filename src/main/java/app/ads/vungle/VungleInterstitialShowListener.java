/*
 * Bridges Vungle play events for a single interstitial into the adapter's notify calls, logging
 * each step with the placement id. A successful start reports both shown and impression, an error
 * reports show failure, and a click reports clicked. The one-argument end clears the loaded ad and
 * then reports closed.
 */
package app.ads.vungle;

import com.jalvator.ads.admanager.log.AdLog;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Vungle插屏的展示回调监听
 */
public final class VungleInterstitialShowListener implements PlayAdCallback {
    public final VungleInterstitialAd interstitialAd;

    public VungleInterstitialShowListener(VungleInterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public final void creativeId(String id) {

    }

    @Override
    public final void onAdEnd(String id, boolean completed, boolean isCtaClicked) {
        // Only clears here; the close notification comes from the one-argument overload below.
        VungleInterstitialAd.clearLoadedAd(interstitialAd);
    }

    @Override
    public final void onAdViewed(String id) {

    }

    @Override
    public final void onAdLeftApplication(String id) {

    }

    @Override
    public final void onAdRewarded(String id) {

    }

    @Override
    public final void onError(String id, VungleException exception) {
        AdLog.d("third", "[Vungle] [插页] show失败，adId：" + interstitialAd.placementId
                + " code：" + exception.getExceptionCode() + " message：" + exception.getLocalizedMessage());

        // -4002 is the fixed outer code; the Vungle exception code and message are passed along as
        // the SDK gave them.
        interstitialAd.notifyShowFailed(-4002, exception.getExceptionCode(), exception.getLocalizedMessage());
    }

    @Override
    public final void onAdStart(String id) {
        AdLog.d("third", "[Vungle] [插页] show成功，adId：" + interstitialAd.placementId);

        // Shown is reported before impression, so listeners see them in that order.
        interstitialAd.notifyShown();
        interstitialAd.notifyImpression();
    }

    @Override
    public final void onAdClick(String id) {
        AdLog.d("third", "[Vungle] [插页] 点击，adId：" + interstitialAd.placementId);

        interstitialAd.notifyClicked();
    }

    @Override
    public final void onAdEnd(String id) {
        AdLog.d("third", "[Vungle] [插页] 关闭，adId：" + interstitialAd.placementId);

        VungleInterstitialAd.clearLoadedAd(interstitialAd);
        interstitialAd.notifyClosed();
    }

}
