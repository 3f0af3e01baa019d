/*
 * Loads and shows IronSource banner or medium-rectangle ads for the shared adapter base.
 * loadBanner builds a banner layout on the current top activity, wires its listener to the base
 * notify callbacks, keeps the layout in bannerLayout and then starts the load. showBanner later
 * moves that layout into a caller's container, and destroy hands it back to the SDK. bannerLayout
 * stays null unless loadBanner found an activity, so showBanner and destroy do nothing before
 * that.
 */
package ads.ironsource;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optAdApi.bean.OptAdErrorEnum;

import java.util.Map;

import adapter.AdRequestConfig;
import adapter.BaseAdAdapter;
import bid.AdConfig2;

/**
 * banner广告，包含了banner 广告和中平广告
 */
public final class BannerAdapter extends BaseAdAdapter {

    /**
     * Id from the last loadBanner call, used here only in log text.
     */
    public String adId = "";
    /**
     * Layout from the latest loadBanner that found an activity, and null until then; showBanner
     * and destroy both act on it.
     */
    public IronSourceBannerLayout bannerLayout;

    /**
     * Hands the request config and the fixed value 1 to the base adapter.
     */
    public BannerAdapter(AdRequestConfig a) {
        super(a, 1);
    }

    @Override
    public void loadBanner(String adId, int displaySize, Map<String, Object> extraObject) {
        this.adId = adId;
        AdLog.d("third", "[Ironsource] [Banner] 开始加载，adId：" + adId);
        // The SDK banner needs an Activity. With no top activity known, the load fails at once
        // through the else branch with the context error and no view is created.
        final Activity activity = app.ads2.AdConfig2.getInstance().getTopActivity();
        if (activity != null) {

            final IronSourceBannerLayout banner;
            // 1001: 320x50 banner，1002: 300x250 中平
            if (displaySize == 1001) {
                banner = IronSource.createBanner(activity, ISBannerSize.BANNER);
            } else if (displaySize == 1002) {
                banner = IronSource.createBanner(activity, ISBannerSize.RECTANGLE);
            } else {
                // Any other displaySize, for example 0 or 1003, falls back to the standard banner
                // size, so an unknown size never fails the load.
                banner = IronSource.createBanner(activity, ISBannerSize.BANNER);
            }
            banner.setBannerListener(new BannerListener() {
                @Override
                public void onBannerAdLoaded() {
                    // Called after a banner ad has been successfully loaded
                    AdLog.d("third", "[Ironsource] [Banner] 加载成功，adId：" + adId);
                    // Makes the layout visible once an ad has arrived, before the base is told the
                    // load succeeded.
                    banner.setVisibility(View.VISIBLE);
                    notifyLoaded();
                }

                @Override
                public void onBannerAdLoadFailed(IronSourceError error) {
                    // Called after a banner has attempted to load an ad but failed.
                    AdLog.d("third", "[Ironsource] [Banner] 加载失败，adId：" + adId + " code：" + error.getErrorCode() + " message：" + error.getErrorMessage());
                    // The adapter-level code -1001 goes first and the SDK's code second. The
                    // activity-missing branch uses the same order with its own code and -1.
                    notifyLoadFailed(-1001, error.getErrorCode(), error.getErrorMessage());
                }

                @Override
                public void onBannerAdClicked() {
                    // Called after a banner has been clicked.
                    AdLog.d("third", "[Ironsource] [Banner] 点击，adId：" + adId);
                    notifyClicked();
                }

                @Override
                public void onBannerAdScreenPresented() {
                    // Called when a full screen content is about to be presented.
                    AdLog.d("third", "[Ironsource] [Banner] show成功，adId：" + adId);
                    // A full-screen presentation from the banner is reported both as shown and as
                    // an impression, in that order.
                    notifyShown();
                    notifyImpression();
                }

                @Override
                public void onBannerAdScreenDismissed() {
                    // Called when a full screen content bad been dismissed.
                    AdLog.d("third", "[Ironsource] [Banner] 关闭，adId：" + adId);
                    notifyClosed();
                }

                @Override
                public void onBannerAdLeftApplication() {
                    // Called after a banner has been clicked and the user has left the
                    // application
                }
            });
            // The layout is stored before the load starts, so showBanner finds it as soon as this
            // method returns, whatever the load result.
            bannerLayout = banner;
            // Results arrive through the listener set above, which is attached before this call so
            // that no early callback is missed.
            IronSource.loadBanner(banner);
        } else {
            AdLog.d("third", "[Ironsource] [Banner] 加载失败，adId：" + adId + " code：" + OptAdErrorEnum.ERROR_LOAD_CONTEXT_MUST_ACTIVITY.getCode() + " message：" + OptAdErrorEnum.ERROR_LOAD_CONTEXT_MUST_ACTIVITY.getMsg());
            notifyLoadFailed(OptAdErrorEnum.ERROR_LOAD_CONTEXT_MUST_ACTIVITY.getCode(), -1, OptAdErrorEnum.ERROR_LOAD_CONTEXT_MUST_ACTIVITY.getMsg());
        }
    }

    @Override
    public void loadBannerWithBid(String placementId, int displaySize, AdConfig2 adConfig2, Map<String, Object> extraObject) {

    }

    @Override
    public boolean showBanner(ViewGroup containerViewGroup) {
        AdLog.d("third", "[Ironsource] [Banner] 开始调用show，adId：" + adId);
        if (bannerLayout != null) {
            AdLog.d("third", "[Ironsource] [Banner] 开始show，adId：" + adId);
            // Clearing the container first leaves this banner as its only child.
            containerViewGroup.removeAllViews();
            containerViewGroup.addView(bannerLayout);
            return true;
        }
        return false;
    }

    @Override
    public void destroy() {
        // Does nothing when loadBanner never created a layout.
        if (bannerLayout != null) {
            IronSource.destroyBanner(bannerLayout);
        }
    }
}
