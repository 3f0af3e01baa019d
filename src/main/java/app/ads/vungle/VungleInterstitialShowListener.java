package app.ads.vungle;

import com.jalvator.ads.admanager.log.AdLog;

import ng.o_2;
import pg.a_2;

/**
 * Vungle插屏的展示回调监听
 */
public final class VungleInterstitialShowListener implements o_2 {
    /**
     * The ad whose callbacks this listener forwards. Every log line prints its placementId, not
     * the id the callback receives.
     */
    public final VungleInterstitialAd interstitialAd;

    public VungleInterstitialShowListener(VungleInterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public final void c(String id) {

    }

    @Override
    public final void e(String id, boolean completed, boolean isCtaClicked) {
        // Clears the loaded ad here and again on close, so it is cleared even if only one of the
        // two callbacks arrives.
        VungleInterstitialAd.clearLoadedAd(interstitialAd);
    }

    @Override
    public final void h(String id) {

    }

    @Override
    public final void f(String id) {

    }

    @Override
    public final void g(String id) {

    }

    @Override
    public final void a(String id, a_2 exception) {
        AdLog.d("third", "[Vungle] [插页] show失败，adId：" + interstitialAd.placementId
                + " code：" + exception.n + " message：" + exception.getLocalizedMessage());

        // -4002 is this adapter's show-failure code. The exception's n and localized message are
        // passed through unchanged.
        interstitialAd.onShowFailed(-4002, exception.n, exception.getLocalizedMessage());
    }

    @Override
    public final void b(String id) {
        AdLog.d("third", "[Vungle] [插页] show成功，adId：" + interstitialAd.placementId);

        // Shown and impression are reported together, shown first.
        interstitialAd.onShown();
        interstitialAd.onImpression();
    }

    @Override
    public final void d(String id) {
        AdLog.d("third", "[Vungle] [插页] 点击，adId：" + interstitialAd.placementId);

        interstitialAd.onClicked();
    }

    @Override
    public final void i(String id) {
        AdLog.d("third", "[Vungle] [插页] 关闭，adId：" + interstitialAd.placementId);

        // clearLoadedAd runs before onClosed is reported.
        VungleInterstitialAd.clearLoadedAd(interstitialAd);
        interstitialAd.onClosed();
    }

}
