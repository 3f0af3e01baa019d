/*
 * Loads and shows one Bigo interstitial for the framework's adapter base. loadInterstitial sends a
 * slot-only request through an InterstitialAdLoader. On success it records any bid price, attaches
 * bid info to the caller's ad info, stores the ad and calls notifyLoaded; on error it calls
 * notifyLoadFailed. showFullScreen needs that stored ad: it registers a listener forwarding
 * clicks, closes, impressions and show errors, then posts show() to the main thread. destroy
 * releases the ad and clears the field, so a later show returns false.
 */
package ads.bigo;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import sg.bigo.ads.api.InterstitialAd;
import sg.bigo.ads.api.InterstitialAdLoader;
import sg.bigo.ads.api.InterstitialAdRequest;

public final class BigoInterstitialAd extends BaseAdAdapter {
    /**
     * Slot id of the last load, used only in logs; it is empty until loadInterstitial runs.
     */
    public String adId = "";
    public InterstitialAd interstitialAd;
    public final String tag;

    public BigoInterstitialAd(AdRequestConfig requestConfig) {
        super(requestConfig, 2);
        this.tag = BigoInterstitialAd.class.getSimpleName();
    }

    @Override
    public final boolean showFullScreen(@Nullable Activity activity) {
        // The activity argument is never read here.
        AdLog.d("third", "[Bigo] [插页] 开始调用show，adId：" + this.adId);
        // Returns false when nothing has loaded or destroy has cleared the ad.
        if (this.interstitialAd == null) {
            return false;
        }
        // Registered before show() is queued, so the listener is in place by the time the posted
        // show runs.
        this.interstitialAd.setAdInteractionListener(new AdInteractionListener() {
            @Override
            public final void onAdClicked() {
                AdLog.d("third", "[Bigo] [插页] 点击，adId：" + BigoInterstitialAd.this.adId);
                BigoInterstitialAd.this.notifyClicked();
            }

            @Override
            public final void onAdClosed() {
                AdLog.d("third", "[Bigo] [插页] 关闭，adId：" + BigoInterstitialAd.this.adId);
                BigoInterstitialAd.this.notifyClosed();
            }

            @Override
            public final void onAdError(@NonNull AdError adError) {
                int errorCode = adError.getCode();
                StringBuilder builder = new StringBuilder("[Bigo] [开屏] show失败，adId：");
                builder.append(BigoInterstitialAd.this.adId).append(" code：").append(errorCode).append(" message：");
                AdLog.d("third", builder.append(adError.getMessage()).toString());
                // Show errors pass the SDK code and a message such as "BigoInterstitialAd |
                // <message>".
                BigoInterstitialAd.this.notifyShowFailed(-4002, errorCode, BigoInterstitialAd.this.tag + " | " + adError.getMessage());
            }

            @Override
            public final void onAdImpression() {
                AdLog.d("third", "[Bigo] [插页] show成功，adId：" + BigoInterstitialAd.this.adId);
                // An impression triggers both notifyImpression and notifyShown, in that order.
                BigoInterstitialAd.this.notifyImpression();
                BigoInterstitialAd.this.notifyShown();
            }

            @Override
            public final void onAdOpened() {
            }
        });
        if (this.interstitialAd != null) {
            AdLog.d("third",
                    new StringBuilder("[Bigo] [插页] 开始show，adId：").append(this.adId)
                    .toString());
            // Posted to the main thread, so true means the show is queued, not that it appeared.
            MainThreadExecutor.getInstance().post(() -> {
                // Re-read on the main thread because destroy may have nulled the field after
                // posting; in that case nothing is shown.
                InterstitialAd current = this.interstitialAd;
                if (current != null) {
                    current.show();
                }
            });
            return true;
        }
        return false;
    }

    @Override
    public final void destroy() {
        Ad ad = this.interstitialAd;
        if (ad != null) {
            ad.destroy();
            // Clearing the field makes later show calls return false and stops an already posted
            // show.
            this.interstitialAd = null;
        }
    }

    @Override
    public final void loadInterstitial(String adId, Map<String, Object> extra) {
        this.adId = adId;
        AdLog.d("third", "[Bigo] [插页] 开始加载，adId：" + adId);
        OptAdInfoInner adInfo = null;
        // A missing key leaves adInfo null; a wrong-typed value is caught and also leaves it null,
        // so only the bid info is skipped.
        if (extra != null) {
            try {
                adInfo = (OptAdInfoInner) extra.get("arg_ad_data_info");
            } catch (Exception unused) {
            }
        }
        InterstitialAdRequest interstitialAdRequest = new InterstitialAdRequest.Builder().withSlotId(adId).build();
        // Effectively final copy for capture by the anonymous listener.
        OptAdInfoInner bidAdInfo = adInfo;
        InterstitialAdLoader build = new InterstitialAdLoader.Builder().withAdLoadListener(new AdLoadListener() {
            @Override
            public final void onAdLoaded(@NonNull Ad ad) {
                InterstitialAd loadedAd = (InterstitialAd) ad;
                AdLog.d("third", "[Bigo] [插页] 加载成功，adId：" + adId);
                if (loadedAd != null && loadedAd.getBid() != null) {
                    double price = loadedAd.getBid().getPrice();
                    // A price below 1e-10 counts as no bid, so 0.0 sets nothing, while 1.2 becomes
                    // the bid price and, with ad info present, a USD bid entry.
                    if (!(price < 1e-10)) {
                        BigoInterstitialAd.this.setBidPrice(price);
                        if (bidAdInfo != null) {
                            AdConfig2 adConfig = new AdConfig2(price, "USD", "", new BigoInterstitialBidNotifier(loadedAd));
                            adConfig.bidding = true;
                            bidAdInfo.setBidInfo(adConfig);
                        }
                    }
                }
                // The field is set before notifyLoaded so an immediate show call finds the ad.
                BigoInterstitialAd.this.interstitialAd = loadedAd;
                BigoInterstitialAd.this.notifyLoaded();
            }

            @Override
            public final void onError(@NonNull AdError adError) {
                int errorCode = adError.getCode();
                AdLog.d("third",
                        new StringBuilder("[Bigo] [插页] 加载失败，adId：")
                        .append(adId).append(" code：").append(adError.getCode()).append(" message：")
                        .append(adError.getMessage()).toString());
                BigoInterstitialAd.this.notifyLoadFailed(-1001, errorCode, adError.getMessage());
            }
        }).build();
        build.loadAd(interstitialAdRequest);
    }

    @Override
    public final void loadInterstitialWithBid(String requestId, AdConfig2 adConfig) {
    }
}
