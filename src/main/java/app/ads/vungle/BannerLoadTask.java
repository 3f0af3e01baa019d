/*
 * Runs one bidding banner load when the banner posts it to MainThreadExecutor. It stores the
 * placement id and bid token on the banner. It fails early with -2006 when platform 12 is not the
 * Vungle platform, and with -2009 when the id is already marked loaded. Otherwise it asks the SDK
 * to load, using the mute setting and a size chosen from the ad type. It then fetches the banner
 * view, whose play events go to BannerShowListener, while BannerLoadListener handles the load
 * result.
 */
package app.ads.vungle;

import platform.AdPlatform;
import app.adconfig.AdSdkInitializer;
import app.adconfig.CrossProcessLock;
import bid.AdConfig2;
import com.jalvator.ads.adapter.vungle.VungleAdPlatform;
import com.jalvator.ads.admanager.log.AdLog;
import com.vungle.warren.AdConfig;

public final class BannerLoadTask implements Runnable {

    public final VungleBannerAd banner;

    public final String adId;

    public final AdConfig2 params;

    public final int adType;

    public BannerLoadTask(VungleBannerAd banner, String adId, AdConfig2 params, int adType) {
        this.banner = banner;
        this.adId = adId;
        this.params = params;
        this.adType = adType;
    }

    @Override
    public final void run() {
        // Written before any check, so destroy and clearLoadedAd unmark this id even when the load
        // fails here.
        banner.placementId = adId;
        banner.adMarkup = params.token;
        AdPlatform adPlatform = CrossProcessLock.getInstance()
                .getPlatform(12);
        if (!(adPlatform instanceof VungleAdPlatform)) {
            banner.notifyLoadFailed(-2006, 0,
                    "load banner exception, platformId = 12error : adPlatform error adId : " + adId
            );
            return;
        }

        VungleAdPlatform platform = (VungleAdPlatform) adPlatform;
        if (platform.hasLoadedAdId(adId)) {
            banner.notifyLoadFailed(-2009, 0,
                    "load banner exception, platformId = 12error : ad has loaded adId : " + adId
            );
            return;
        }

        // Ad type 1002 selects the medium rectangle size; any other value, for example 1001, gets
        // the standard banner.
        final AdConfig.AdSize size = adType == 1002 ? AdConfig.AdSize.VUNGLE_MREC : AdConfig.AdSize.BANNER;
        AdLog.d("third", "[Vungle] [Banner] 开始加载，adId：" + adId);

        final com.vungle.warren.BannerAdConfig adRequest = new com.vungle.warren.BannerAdConfig(size);
        adRequest.setMuted(AdSdkInitializer.getInstance().isMuted());
        com.vungle.warren.Banners.loadBanner(banner.placementId, banner.adMarkup, adRequest, new BannerLoadListener(banner, adId, platform));

        // Uses the same markup and config as the load request; the view returned here is what
        // BannerLoadListener.onAdLoad checks for null.
        banner.bannerView = com.vungle.warren.Banners.getBanner(adId, banner.adMarkup, adRequest, new BannerShowListener(banner, adId));
    }

}
