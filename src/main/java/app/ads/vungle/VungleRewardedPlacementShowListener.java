package app.ads.vungle;

import com.jalvator.ads.admanager.log.AdLog;

import ng.o_2;
import pg.a_2;

/**
 * Vungle激励视频的指定位置下的展示回调监听
 */
public final class VungleRewardedPlacementShowListener implements o_2 {
    /**
     * Show callbacks for rewarded ads played with a non-empty placementId. The logs still print
     * adId, not the placement.
     */
    public final VungleRewardedAd rewardedAd;

    public VungleRewardedPlacementShowListener(VungleRewardedAd ad) {
        this.rewardedAd = ad;
    }

    @Override
    public final void c(String placementReferenceId) {

    }

    @Override
    public final void e(String placementReferenceId, boolean hasBeenVieweds, boolean isCta) {
        // Frees the adId here and on close, so either callback alone releases it.
        VungleRewardedAd.releaseAdId(rewardedAd);
    }

    @Override
    public final void h(String placementReferenceId) {

    }

    @Override
    public final void f(String placementReferenceId) {

    }

    @Override
    public final void a(String placementReferenceId, a_2 exception) {
        AdLog.d("third", "[Vungle] [激励] show失败，adId：" + rewardedAd.adId
                + " code：" + exception.n + " message：" + exception.getLocalizedMessage());
        // Show failure uses the same -4002 code as the no-placement listener.
        rewardedAd.onShowFailed(-4002, exception.n, exception.getLocalizedMessage());
    }

    @Override
    public final void b(String placementReferenceId) {
        AdLog.d("third", "[Vungle] [激励] show成功，adId：" + rewardedAd.adId);

        rewardedAd.onShown();
        rewardedAd.onImpression();
    }

    @Override
    public final void d(String placementReferenceId) {
        AdLog.d("third", "[Vungle] [激励] 点击，adId：" + rewardedAd.adId);

        rewardedAd.onClicked();
    }

    @Override
    public final void g(String placementReferenceId) {
        AdLog.d("third", "[Vungle] [激励] 获奖，adId：" + rewardedAd.adId);

        // Reports a fixed reward of 1 per call.
        rewardedAd.onRewarded(1);
    }

    @Override
    public final void i(String placementReferenceId) {
        AdLog.d("third", "[Vungle] [激励] 关闭，adId：" + rewardedAd.adId);

        // The id is freed before onClosed, so a same-id reload from that callback isn't rejected
        // as already loaded.
        VungleRewardedAd.releaseAdId(rewardedAd);
        rewardedAd.onClosed();
    }

}
