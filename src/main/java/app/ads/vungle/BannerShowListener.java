package app.ads.vungle;

import com.jalvator.ads.admanager.log.AdLog;

/**
 * Show callback for bidding banners. It matches the anonymous listener in loadBanner, so changes
 * belong in both.
 */
public final class BannerShowListener implements ng.o_2 {

    public final VungleBannerAd bannerAd;

    public final String adId;

    public BannerShowListener(VungleBannerAd bannerAd, String adId) {
        this.bannerAd = bannerAd;
        this.adId = adId;
    }

    @Override
    public final void a(String s, pg.a_2 throwable) {
        AdLog.d("third", "[Vungle] [Banner] show失败，adId：" + adId + " code：" + throwable.n + " message：" + throwable.getLocalizedMessage());
        bannerAd.notifyShowFailed(-4002, throwable.n, throwable.getLocalizedMessage());
    }

    @Override
    public final void b(String s) {
        // Order is shown, then clear the mark, then impression. Clearing lets the placement be
        // loaded again.
        AdLog.d("third", "[Vungle] [Banner] show成功，adId：" + adId);
        bannerAd.notifyShown();
        VungleBannerAd.clearLoadedAd(bannerAd);
        bannerAd.notifyImpression();
    }

    @Override
    public final void c(String s) {

    }

    @Override
    public final void d(String s) {
        AdLog.d("third", "[Vungle] [Banner] 点击，adId：" + adId);
        bannerAd.notifyClicked();
    }

    /**
     * Callbacks e and i also release the loaded mark; c, f, g and h do nothing.
     */
    @Override
    public final void e(String s, boolean b, boolean b1) {
        VungleBannerAd.clearLoadedAd(bannerAd);
    }

    @Override
    public final void f(String s) {

    }

    @Override
    public final void g(String s) {

    }

    @Override
    public final void h(String s) {

    }

    @Override
    public final void i(String s) {
        VungleBannerAd.clearLoadedAd(bannerAd);
    }
}
