package app.ads.vungle;

import com.jalvator.ads.admanager.log.AdLog;

import ng.o_2;
import pg.a_2;

/**
 * Vungle激励视频的展示回调监听
 */
public final class VungleRewardedShowListener implements o_2 {
    /**
     * Show callbacks for rewarded ads played without a placementId.
     */
    public final VungleRewardedAd rewardedAd;

    public VungleRewardedShowListener(VungleRewardedAd ad) {
        this.rewardedAd = ad;
    }

    @Override
    public final void c(String adId) {

    }

    @Override
    public final void e(String adId, boolean completed, boolean isCtaClicked) {
        // Frees the adId here and on close, so the id is released if either callback arrives.
        VungleRewardedAd.releaseAdId(rewardedAd);
    }

    @Override
    public final void h(String adId) {

    }

    @Override
    public final void f(String adId) {

    }

    @Override
    public final void a(String adId, a_2 exception) {
        AdLog.d("third", "[Vungle] [激励] show失败，adId：" + rewardedAd.adId
                + " code：" + exception.n + " message：" + exception.getLocalizedMessage());
        // -4002 is the show-failure code, with the exception's n and message attached.
        rewardedAd.onShowFailed(-4002, exception.n, exception.getLocalizedMessage());
    }

    @Override
    public final void b(String adId) {
        AdLog.d("third", "[Vungle] [激励] show成功，adId：" + rewardedAd.adId);

        rewardedAd.onShown();
        rewardedAd.onImpression();
    }

    @Override
    public final void d(String adId) {
        AdLog.d("third", "[Vungle] [激励] 点击，adId：" + rewardedAd.adId);

        rewardedAd.onClicked();
    }

    @Override
    public final void g(String adId) {
        AdLog.d("third", "[Vungle] [激励] 获奖，adId：" + rewardedAd.adId);

        // Reports a fixed reward of 1 every time this callback fires.
        rewardedAd.onRewarded(1);
    }

    @Override
    public final void i(String adId) {
        AdLog.d("third", "[Vungle] [激励] 关闭，adId：" + rewardedAd.adId);

        // Released before onClosed, so a reload of the same adId started from onClosed is not
        // refused with -2009.
        VungleRewardedAd.releaseAdId(rewardedAd);
        rewardedAd.onClosed();
    }

}
