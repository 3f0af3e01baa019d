/*
 * Banner adapter for the Vungle SDK, built with kind 1. Both load paths do their work on the main
 * thread: the bidding path posts a BannerLoadTask, and the plain path posts an inline runnable
 * with the same checks but no markup or mute setting. Each records the placement id, fails with
 * -2006 or -2009, requests a load and then fetches the banner view. That view's callbacks report
 * shown, impression and click. The platform's loaded mark is set on a successful load and removed
 * on show start, on end or by destroy; showBanner needs a load that produced bannerView.
 */
package app.ads.vungle;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import platform.AdPlatform;
import adapter.AdRequestConfig;
import adapter.BaseAdAdapter;
import app.adconfig.CrossProcessLock;
import bid.AdConfig2;
import com.jalvator.ads.adapter.vungle.VungleAdPlatform;
import com.jalvator.ads.admanager.log.AdLog;
import com.vungle.warren.AdConfig;
import com.vungle.warren.VungleBanner;

import java.util.Map;
import java.util.Objects;

import executor.MainThreadExecutor;

public final class VungleBannerAd extends BaseAdAdapter {

    /**
     * Bid token from the bidding path; the plain path resets it to empty, and null is passed to
     * the SDK instead.
     */
    public String adMarkup = "";

    /**
     * Also the key for removing the loaded mark, so it must hold the id that was loaded.
     */
    public String placementId = "";

    /**
     * Assigned from getBanner after each load request; null before that and after destroy.
     */
    public VungleBanner bannerView;

    /**
     * Used only by loadBanner; loadBannerWithBid posts through MainThreadExecutor instead.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final boolean showBanner(ViewGroup parent) {
        AdLog.d("third", "[Vungle] [Banner] 开始调用show，adId：" + placementId);

        // The container is cleared even when no view exists, so a failed show leaves it empty.
        parent.removeAllViews();
        if (bannerView == null) return false;

        AdLog.d("third", "[Vungle] [Banner] 开始show，adId：" + placementId);
        parent.addView(this.bannerView);
        // Renders after attaching; the outcome arrives through the play callback that was given to
        // getBanner.
        this.bannerView.renderAd();
        return true;
    }

    @Override
    public final void destroy() {
        // Unmarks the placement id first, so it can be loaded again even when no view exists.
        AdPlatform adPlatform = CrossProcessLock.getInstance()
                .getPlatform(12);
        if (adPlatform instanceof VungleAdPlatform) {
            VungleAdPlatform platform = (VungleAdPlatform) adPlatform;
            platform.removeLoadedAdId(placementId);
        }

        if (this.bannerView != null) {
            this.bannerView.destroyAd();
            // Nulling the view makes a second destroy skip destroyAd.
            this.bannerView = null;
        }
    }

    public VungleBannerAd(AdRequestConfig config) {
        super(config, 1);
    }

    @Override
    public final void loadBannerWithBid(final String adId, final int adType, final AdConfig2 params, Map<String, Object> extras) {
        // The load is posted rather than run on the caller's thread; BannerLoadTask writes the
        // banner's fields when it runs.
        BannerLoadTask loadTask = new BannerLoadTask(this, adId, params, adType);
        MainThreadExecutor.getInstance().post(loadTask);
    }

    @Override
    public final void loadBanner(final String adId, final int adType, Map<String, Object> extras) {
        // The fields are written only inside the posted runnable, so they stay unchanged until it
        // runs.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                placementId = adId;
                adMarkup = "";

                AdPlatform adPlatform = CrossProcessLock.getInstance()
                        .getPlatform(12);
                if (!(adPlatform instanceof VungleAdPlatform)) {
                    notifyLoadFailed(-2006, 0,
                            "load banner exception, platformId = 12error : adPlatform error adId : " + adId
                    );
                    return;
                }

                final VungleAdPlatform platform = (VungleAdPlatform) adPlatform;
                if (platform.hasLoadedAdId(adId)) {
                    notifyLoadFailed(-2009, 0,
                            "load banner exception, platformId = 12error : ad has loaded adId : " + adId
                    );
                    return;
                }

                // 1002 selects the medium rectangle; any other ad type gets the standard banner.
                final AdConfig.AdSize size = (adType == 1002 ? AdConfig.AdSize.VUNGLE_MREC : AdConfig.AdSize.BANNER);
                AdLog.d("third", "[Vungle] [Banner] 开始加载，adId：" + adId);

                final com.vungle.warren.BannerAdConfig adRequest = new com.vungle.warren.BannerAdConfig(size);
                // Unlike the bidding path, no mute setting is applied and the markup is null.
                com.vungle.warren.Banners.loadBanner(placementId, null, adRequest, new com.vungle.warren.LoadAdCallback() {
                    @Override
                    public void onError(String s, com.vungle.warren.error.VungleException throwable) {
                        AdLog.d("third", "[Vungle] [Banner] 加载失败，adId：" + adId + " code：" + throwable.getExceptionCode() + " message：" + throwable.getLocalizedMessage());
                        VungleBannerAd.this.notifyLoadFailed(-1001, throwable.getExceptionCode(), throwable.getLocalizedMessage());
                    }

                    @Override
                    public void onAdLoad(String s) {
                        // bannerView is assigned by getBanner right after loadBanner, so a success
                        // seen while it is null fails with -2006 and leaves the id unmarked.
                        if (bannerView == null) {
                            AdLog.d("third", "[Vungle] [Banner] 加载失败，adId：" + adId + " code：" + -2006 + " message：banner == null");
                            notifyLoadFailed(-2006, 0, "load banner exception, platformId = 12error : banner == null");
                        } else {
                            AdLog.d("third", "[Vungle] [Banner] 加载成功，adId：" + adId);
                            platform.addLoadedAdId(adId);
                            notifyLoaded();
                        }
                    }
                });

                // Its callbacks match BannerShowListener: show failure -4002, and the mark is
                // cleared on start and on either end.
                bannerView = com.vungle.warren.Banners.getBanner(adId, null, adRequest, new com.vungle.warren.PlayAdCallback() {

                    @Override
                    public void onError(String s, com.vungle.warren.error.VungleException throwable) {
                        AdLog.d("third", "[Vungle] [Banner] show失败，adId：" + adId + " code：" + throwable.getExceptionCode() + " message：" + throwable.getLocalizedMessage());
                        VungleBannerAd.this.notifyShowFailed(-4002, throwable.getExceptionCode(), throwable.getLocalizedMessage());
                    }

                    @Override
                    public void onAdStart(String s) {
                        AdLog.d("third", "[Vungle] [Banner] show成功，adId：" + adId);
                        VungleBannerAd.this.notifyShown();
                        clearLoadedAd(VungleBannerAd.this);
                        VungleBannerAd.this.notifyImpression();
                    }

                    @Override
                    public void creativeId(String s) {

                    }

                    @Override
                    public void onAdClick(String s) {
                        AdLog.d("third", "[Vungle] [Banner] 点击，adId：" + adId);
                        VungleBannerAd.this.notifyClicked();
                    }

                    @Override
                    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
                        // onAdStart and the other onAdEnd also drop the loaded mark; creativeId, onAdLeftApplication,
                        // onAdRewarded and onAdViewed are ignored.
                        clearLoadedAd(VungleBannerAd.this);
                    }

                    @Override
                    public void onAdLeftApplication(String s) {

                    }

                    @Override
                    public void onAdRewarded(String s) {

                    }

                    @Override
                    public void onAdViewed(String s) {

                    }

                    @Override
                    public void onAdEnd(String s) {
                        clearLoadedAd(VungleBannerAd.this);
                    }
                });

            }
        });

    }

    /**
     * Static so that listeners holding the ad can call it. It throws NullPointerException for a
     * null ad and does nothing when platform 12 is not the Vungle platform.
     */
    public static void clearLoadedAd(VungleBannerAd bannerAd) {
        Objects.requireNonNull(bannerAd);
        AdPlatform adPlatform = CrossProcessLock.getInstance()
                .getPlatform(12);
        if (adPlatform instanceof VungleAdPlatform) {
            VungleAdPlatform platform = (VungleAdPlatform) adPlatform;
            platform.removeLoadedAdId(bannerAd.placementId);
        }
    }
}
