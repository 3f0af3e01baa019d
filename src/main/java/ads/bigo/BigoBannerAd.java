/*
 * Loads and shows one Bigo banner for the framework's adapter base. loadBanner picks the size and
 * sends a slot request through a BannerAdLoader. On success its callback records any bid price,
 * attaches bid info, stores the BannerAd and calls notifyLoaded; on error it calls
 * notifyLoadFailed. showBanner depends on that stored ad: it registers an interaction listener
 * that forwards clicks, closes, impressions and show errors, then posts the ad's view into the
 * container on the main thread. destroy releases the stored ad.
 */
package ads.bigo;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admanager.log.AdLog;

import java.util.Map;

import executor.MainThreadExecutor;
import bid.AdConfig2;
import adapter.AdRequestConfig;
import adapter.BaseAdAdapter;
import sg.bigo.ads.api.Ad;
import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdInteractionListener;
import sg.bigo.ads.api.AdLoadListener;
import sg.bigo.ads.api.AdSize;
import sg.bigo.ads.api.BannerAd;
import sg.bigo.ads.api.BannerAdLoader;
import sg.bigo.ads.api.BannerAdRequest;

public final class BigoBannerAd extends BaseAdAdapter {
    public AdSize adSize;
    /**
     * Slot id from the last loadBanner call; it is used only in log lines and is empty before any
     * load.
     */
    public String adId = "";
    public BannerAd bannerAd;
    /**
     * Simple class name, prefixed to the SDK message in show-failure reports, e.g. "BigoBannerAd |
     * <message>".
     */
    public final String tag;

    public BigoBannerAd(AdRequestConfig requestConfig) {
        super(requestConfig, 1);
        this.tag = BigoBannerAd.class.getSimpleName();
    }

    @Override
    public final boolean showBanner(ViewGroup viewGroup) {
        AdLog.d("third", "[Bigo] [Banner] 开始调用show，adId：" + this.adId);
        // Nothing has loaded yet, or the load failed, so there is no ad to attach a listener to.
        if (this.bannerAd == null) {
            return false;
        }
        this.bannerAd.setAdInteractionListener(new AdInteractionListener() {
            @Override
            public final void onAdClicked() {
                AdLog.d("third", "[Bigo] [Banner] 点击，adId：" + BigoBannerAd.this.adId);
                BigoBannerAd.this.notifyClicked();
            }

            @Override
            public final void onAdClosed() {
                AdLog.d("third", "[Bigo] [Banner] 关闭，adId：" + BigoBannerAd.this.adId);
                BigoBannerAd.this.notifyClosed();
            }

            @Override
            public final void onAdError(@NonNull AdError adError) {
                int errorCode = adError.getCode();
                StringBuilder builder = new StringBuilder("[Bigo] [Banner] show失败，adId：");
                builder.append(BigoBannerAd.this.adId).append(" code：").append(errorCode).append(" message：");
                AdLog.d("third", builder.append(adError.getMessage()).toString());
                BigoBannerAd.this.notifyShowFailed(-4002, errorCode, BigoBannerAd.this.tag + " | " + adError.getMessage());
            }

            @Override
            public final void onAdImpression() {
                AdLog.d("third", "[Bigo] [Banner] show成功，adId：" + BigoBannerAd.this.adId);
                // An impression is reported as both an impression and a show, in that order.
                BigoBannerAd.this.notifyImpression();
                BigoBannerAd.this.notifyShown();
            }

            @Override
            public final void onAdOpened() {
            }
        });
        // The listener is already set at this point, but a null adView still makes the call return
        // false.
        if (this.bannerAd != null && this.bannerAd.adView() != null) {
            // View changes are posted to the main thread, so true means the attach is queued, not
            // done; removeAllViews leaves this banner as the container's only child.
            MainThreadExecutor.getInstance().post(() -> {
                viewGroup.removeAllViews();
                viewGroup.addView(this.bannerAd.adView());
            });
            return true;
        }
        return false;
    }

    @Override
    public final void destroy() {
        Ad ad = this.bannerAd;
        if (ad != null) {
            ad.destroy();
        }
    }

    @Override
    public final void loadBanner(String adId, int type, Map<String, Object> extra) {
        this.adId = adId;
        AdLog.d("third", "[Bigo] [Banner] 开始加载，adId：" + adId);
        // A missing key leaves adInfo null; a value of another type throws ClassCastException,
        // which is swallowed, so only the bidding info is skipped.
        OptAdInfoInner adInfo = null;
        if (extra != null) {
            try {
                adInfo = (OptAdInfoInner) extra.get("arg_ad_data_info");
            } catch (Exception unused) {
            }
        }
        // Type 1002 asks for a medium rectangle; any other type gets the standard banner size.
        if (type == 1002) {
            this.adSize = AdSize.MEDIUM_RECTANGLE;
        } else {
            this.adSize = AdSize.BANNER;
        }
        BannerAdRequest bannerAdRequest = new BannerAdRequest.Builder().withSlotId(adId).withAdSizes(this.adSize).build();
        // Effectively final copy so the anonymous listener can capture it.
        OptAdInfoInner bidAdInfo = adInfo;
        BannerAdLoader build = new BannerAdLoader.Builder().withAdLoadListener(new AdLoadListener() {
            @Override
            public final void onAdLoaded(@NonNull Ad ad) {
                BannerAd loadedAd = (BannerAd) ad;
                AdLog.d("third", "[Bigo] [Banner] 加载成功，adId：" + adId);
                if (loadedAd != null && loadedAd.getBid() != null) {
                    double price = loadedAd.getBid().getPrice();
                    // Prices under 1e-10, including 0.0 and negatives, count as no bid: 0.0 is
                    // skipped, while 0.35 is set as the bid price.
                    if (!(price < 1e-10)) {
                        BigoBannerAd.this.setBidPrice(price);
                        // Bid info goes onto the caller's ad info only if one came in extra; the
                        // notifier keeps the loaded ad so a later win or loss can reach its bid.
                        if (bidAdInfo != null) {
                            AdConfig2 adConfig = new AdConfig2(price, "USD", "", new BigoBannerBidNotifier(loadedAd));
                            adConfig.bidding = true;
                            bidAdInfo.setBidInfo(adConfig);
                        }
                    }
                }
                // Stored before notifyLoaded, so a listener that shows at once finds the ad.
                BigoBannerAd.this.bannerAd = loadedAd;
                BigoBannerAd.this.notifyLoaded();
            }

            @Override
            public final void onError(@NonNull AdError adError) {
                AdLog.d("third",
                        new StringBuilder("[Bigo] [Banner] 加载失败，adId：")
                        .append(adId).append(" code：").append(adError.getCode()).append(" message：")
                        .append(adError.getMessage()).toString());
                BigoBannerAd.this.notifyLoadFailed(-1001, adError.getCode(), adError.getMessage());
            }
        }).build();
        build.loadAd(bannerAdRequest);
    }

    @Override
    public final void loadBannerWithBid(String requestId, int index, AdConfig2 adConfig, Map<String, Object> otherCpmInfo) {
    }
}
