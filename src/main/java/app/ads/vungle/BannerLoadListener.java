/*
 * Receives the SDK's load result for one banner request and passes it to the banner adapter. A
 * load error is reported as -1001 with the SDK's code and message. A success counts only if the
 * banner view already exists; then the placement id is marked loaded on the platform, so a second
 * load of that id is refused.
 */
package app.ads.vungle;

import com.jalvator.ads.adapter.vungle.VungleAdPlatform;
import com.jalvator.ads.admanager.log.AdLog;

public final class BannerLoadListener implements com.vungle.warren.LoadAdCallback {

    public final VungleBannerAd bannerAd;

    public final String adId;

    public final VungleAdPlatform platform;

    public BannerLoadListener(VungleBannerAd bannerAd, String adId, VungleAdPlatform platform) {
        this.bannerAd = bannerAd;
        this.adId = adId;
        this.platform = platform;
    }

    @Override
    public final void onError(String s, com.vungle.warren.error.VungleException throwable) {
        AdLog.d("third", "[Vungle] [Banner] 加载失败，adId：" + adId + " code：" + throwable.getExceptionCode() + " message：" + throwable.getLocalizedMessage());
        bannerAd.notifyLoadFailed(-1001, throwable.getExceptionCode(), throwable.getLocalizedMessage());
    }

    @Override
    public final void onAdLoad(String s) {
        // bannerView is set by getBanner after loadBanner returns, so a success that arrives while
        // it is still null is reported as -2006, and the id is not marked.
        if (bannerAd.bannerView == null) {
            AdLog.d("third", "[Vungle] [Banner] 加载失败，adId：" + adId + " code：" + -2006 + " message：banner == null");
            bannerAd.notifyLoadFailed(-2006, 0, "load banner exception, platformId = 12error : banner == null");
        } else {
            AdLog.d("third", "[Vungle] [Banner] 加载成功，adId：" + adId);
            platform.addLoadedAdId(adId);
            bannerAd.notifyLoaded();
        }
    }
}
