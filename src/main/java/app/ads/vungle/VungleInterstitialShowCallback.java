package app.ads.vungle;

import com.jalvator.ads.admanager.log.AdLog;

import ng.o_2;
import pg.a_2;

/**
 * Forwards every event exactly as VungleInterstitialShowListener does, so either listener gives
 * the same result. A change to one must be copied to the other.
 */
public final class VungleInterstitialShowCallback implements o_2 {
    public final VungleInterstitialAd interstitialAd;

    public VungleInterstitialShowCallback(final VungleInterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public final void c(final String adId) {
    }

    @Override
    public final void e(final String adId, boolean completed, boolean isCtaClicked) {
        // Clears here as well as on close, so a single arriving callback is enough.
        VungleInterstitialAd.clearLoadedAd(interstitialAd);
    }

    @Override
    public final void h(final String adId) {
    }

    @Override
    public final void f(final String adId) {
    }

    @Override
    public final void g(final String adId) {
    }

    @Override
    public final void a(final String adId, final a_2 vungleException) {
        AdLog.d("third", "[Vungle] [\u63d2\u9875] show\u5931\u8d25\uff0cadId\uff1a" + interstitialAd.placementId + " code\uff1a" + vungleException.n + " message\uff1a" + vungleException.getLocalizedMessage());
        // Failure is reported with code -4002 plus the exception's n and message.
        interstitialAd.onShowFailed(-4002, vungleException.n, vungleException.getLocalizedMessage());
    }

    @Override
    public final void b(final String adId) {
        AdLog.d("third", "[Vungle] [\u63d2\u9875] show\u6210\u529f\uff0cadId\uff1a" + interstitialAd.placementId);
        // onShown comes before onImpression.
        interstitialAd.onShown();
        interstitialAd.onImpression();
    }

    @Override
    public final void d(final String adId) {
        AdLog.d("third", "[Vungle] [\u63d2\u9875] \u70b9\u51fb\uff0cadId\uff1a" + interstitialAd.placementId);
        interstitialAd.onClicked();
    }

    @Override
    public final void i(final String adId) {
        AdLog.d("third", "[Vungle] [\u63d2\u9875] \u5173\u95ed\uff0cadId\uff1a" + interstitialAd.placementId);
        // The loaded ad is cleared before onClosed is reported.
        VungleInterstitialAd.clearLoadedAd(interstitialAd);
        interstitialAd.onClosed();
    }
}
