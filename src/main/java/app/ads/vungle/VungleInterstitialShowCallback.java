/*
 * Receives Vungle play callbacks for one interstitial and turns them into the adapter's own
 * notifications. A start becomes shown plus impression, a click becomes clicked, and an error
 * becomes show-failed with the SDK code and message. An end clears the loaded ad before closing.
 * The interstitial is fixed at construction, and the creative, viewed, left-application and reward
 * callbacks do nothing.
 */
package app.ads.vungle;

import com.jalvator.ads.admanager.log.AdLog;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleInterstitialShowCallback implements PlayAdCallback {
    public final VungleInterstitialAd interstitialAd;

    public VungleInterstitialShowCallback(final VungleInterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public final void creativeId(final String adId) {
    }

    @Override
    public final void onAdEnd(final String adId, boolean completed, boolean isCtaClicked) {
        // This three-argument end only clears the loaded ad; the close notification is sent from
        // the one-argument onAdEnd below.
        VungleInterstitialAd.clearLoadedAd(interstitialAd);
    }

    @Override
    public final void onAdViewed(final String adId) {
    }

    @Override
    public final void onAdLeftApplication(final String adId) {
    }

    @Override
    public final void onAdRewarded(final String adId) {
    }

    @Override
    public final void onError(final String adId, final VungleException vungleException) {
        AdLog.d("third", "[Vungle] [\u63d2\u9875] show\u5931\u8d25\uff0cadId\uff1a" + interstitialAd.placementId + " code\uff1a" + vungleException.getExceptionCode() + " message\uff1a" + vungleException.getLocalizedMessage());
        // The SDK exception code and localized message travel with the fixed -4002, so callers
        // keep the Vungle cause.
        interstitialAd.notifyShowFailed(-4002, vungleException.getExceptionCode(), vungleException.getLocalizedMessage());
    }

    @Override
    public final void onAdStart(final String adId) {
        AdLog.d("third", "[Vungle] [\u63d2\u9875] show\u6210\u529f\uff0cadId\uff1a" + interstitialAd.placementId);
        interstitialAd.notifyShown();
        interstitialAd.notifyImpression();
    }

    @Override
    public final void onAdClick(final String adId) {
        AdLog.d("third", "[Vungle] [\u63d2\u9875] \u70b9\u51fb\uff0cadId\uff1a" + interstitialAd.placementId);
        interstitialAd.notifyClicked();
    }

    @Override
    public final void onAdEnd(final String adId) {
        AdLog.d("third", "[Vungle] [\u63d2\u9875] \u5173\u95ed\uff0cadId\uff1a" + interstitialAd.placementId);
        // Clearing runs before notifyClosed, so anything reacting to the close already finds the
        // ad cleared.
        VungleInterstitialAd.clearLoadedAd(interstitialAd);
        interstitialAd.notifyClosed();
    }
}
