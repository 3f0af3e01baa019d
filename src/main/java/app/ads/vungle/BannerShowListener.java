/*
 * Turns the SDK's play events for a shown banner into adapter notifications. A play error becomes
 * show failure -4002 with the SDK's code and message. Start reports shown, clears the platform's
 * loaded mark and then reports an impression. Clicks are forwarded, and both end callbacks clear
 * the mark, so the same placement id can be loaded again.
 */
package app.ads.vungle;

import com.jalvator.ads.admanager.log.AdLog;

public final class BannerShowListener implements com.vungle.warren.PlayAdCallback {

    public final VungleBannerAd bannerAd;

    public final String adId;

    public BannerShowListener(VungleBannerAd bannerAd, String adId) {
        this.bannerAd = bannerAd;
        this.adId = adId;
    }

    @Override
    public final void onError(String s, com.vungle.warren.error.VungleException throwable) {
        AdLog.d("third", "[Vungle] [Banner] show失败，adId：" + adId + " code：" + throwable.getExceptionCode() + " message：" + throwable.getLocalizedMessage());
        bannerAd.notifyShowFailed(-4002, throwable.getExceptionCode(), throwable.getLocalizedMessage());
    }

    @Override
    public final void onAdStart(String s) {
        AdLog.d("third", "[Vungle] [Banner] show成功，adId：" + adId);
        bannerAd.notifyShown();
        // Releases the placement id as soon as display starts, so a new load of it is no longer
        // refused with -2009.
        VungleBannerAd.clearLoadedAd(bannerAd);
        bannerAd.notifyImpression();
    }

    @Override
    public final void creativeId(String s) {

    }

    @Override
    public final void onAdClick(String s) {
        AdLog.d("third", "[Vungle] [Banner] 点击，adId：" + adId);
        bannerAd.notifyClicked();
    }

    /**
     * onAdStart and the other onAdEnd also release the loaded mark; creativeId,
     * onAdLeftApplication, onAdRewarded and onAdViewed do nothing.
     */
    @Override
    public final void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
        VungleBannerAd.clearLoadedAd(bannerAd);
    }

    @Override
    public final void onAdLeftApplication(String s) {

    }

    @Override
    public final void onAdRewarded(String s) {

    }

    @Override
    public final void onAdViewed(String s) {

    }

    @Override
    public final void onAdEnd(String s) {
        VungleBannerAd.clearLoadedAd(bannerAd);
    }
}
