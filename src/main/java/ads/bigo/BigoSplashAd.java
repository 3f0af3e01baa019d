/*
 * Loads and shows one Bigo splash ad for the framework's adapter base. loadSplash builds a request
 * from the slot id plus an app name and optional logo read from the app-wide config singleton. On
 * success it records any bid price, attaches bid info, stores the ad and calls notifyLoaded; on
 * error it calls notifyLoadFailed. showFullScreen needs both an activity and the stored ad; it
 * registers a listener that forwards clicks, closes, impressions and show errors, then posts
 * show() to the main thread. destroy releases the ad and clears the field.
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
import sg.bigo.ads.api.AdLoadListener;
import sg.bigo.ads.api.SplashAd;
import sg.bigo.ads.api.SplashAdInteractionListener;
import sg.bigo.ads.api.SplashAdLoader;
import sg.bigo.ads.api.SplashAdRequest;

public final class BigoSplashAd extends BaseAdAdapter {
    public static final int INIT_CODE;
    public String adId;
    public SplashAd splashAd;

    static {
        INIT_CODE = 0;
    }

    public BigoSplashAd(AdRequestConfig requestConfig) {
        super(requestConfig, 0);
        // Empty until loadSplash stores the slot id; it is used only in logs.
        this.adId = "";
    }

    @Override
    public final void loadSplash(int timeoutMs, String adId, Map<String, Object> extra) {
        // timeoutMs is never read in this method.
        this.adId = adId;
        AdLog.d("third", "[Bigo] [开屏] 开始加载，adId：" + adId);
        OptAdInfoInner adInfo = null;
        if (extra != null) {
            try {
                adInfo = (OptAdInfoInner) extra.get("arg_ad_data_info");
            } catch (Exception unused) {
            }
        }
        // Effectively final copy for capture by the anonymous listener.
        OptAdInfoInner bidAdInfo = adInfo;
        // Fully qualified because bid.AdConfig2 is imported under the same simple name; stageIndex
        // is the logo argument, and -1 or less means none.
        int config = app.ads2.AdConfig2.getInstance().stageIndex;
        String appName = app.ads2.AdConfig2.getInstance().primaryId;
        // A logo is only passed when one is configured
        SplashAdRequest splashAdRequest = config > -1
                ? new SplashAdRequest.Builder().withSlotId(adId).withAppLogo(config).withAppName(appName).build()
                : new SplashAdRequest.Builder().withSlotId(adId).withAppName(appName).build();
        SplashAdLoader build = new SplashAdLoader.Builder().withAdLoadListener(new AdLoadListener() {
            @Override
            public final void onAdLoaded(@NonNull Ad ad) {
                SplashAd loadedAd = (SplashAd) ad;
                AdLog.d("third", "[Bigo] [开屏] 加载成功，adId：" + adId);
                if (loadedAd != null && loadedAd.getBid() != null) {
                    double price = loadedAd.getBid().getPrice();
                    // Prices below 1e-10 count as no bid: 0.0 sets nothing, while 0.8 becomes the
                    // bid price and, with ad info present, a USD bid entry.
                    if (!(price < 1e-10)) {
                        BigoSplashAd.this.setBidPrice(price);
                        if (bidAdInfo != null) {
                            AdConfig2 adConfig = new AdConfig2(price, "USD", "", new BigoSplashBidNotifier(loadedAd));
                            adConfig.bidding = true;
                            bidAdInfo.setBidInfo(adConfig);
                        }
                    }
                }
                // Stored before notifyLoaded so a show triggered by that callback finds the ad.
                BigoSplashAd.this.splashAd = loadedAd;
                BigoSplashAd.this.notifyLoaded();
            }

            @Override
            public final void onError(@NonNull AdError error) {
                int errorCode = error.getCode();
                StringBuilder builder = new StringBuilder("[Bigo] [开屏] 加载失败，adId：");
                builder.append(adId).append(" code：").append(errorCode).append(" message：");
                AdLog.d("third", builder.append(error.getMessage()).toString());
                BigoSplashAd.this.notifyLoadFailed(-1001, errorCode, error.getMessage());
            }
        }).build();
        build.loadAd(splashAdRequest);
    }

    @Override
    public final boolean showFullScreen(@Nullable Activity activity) {
        AdLog.d("third", "[Bigo] [开屏] 开始调用show，adId：" + this.adId);
        // The activity is only checked for null; it is not handed to the SDK.
        if (activity == null) {
            return false;
        }
        // The local copy keeps the listener registration on this one ad even if the field changes.
        SplashAd splashAd = this.splashAd;
        if (splashAd == null) {
            return false;
        }
        splashAd.setAdInteractionListener(new SplashAdInteractionListener() {
            @Override
            public final void onAdClicked() {
                AdLog.d("third", "[Bigo] [开屏] 点击，adId：" + BigoSplashAd.this.adId);
                BigoSplashAd.this.notifyClicked();
            }

            @Override
            public final void onAdClosed() {
                AdLog.d("third", "[Bigo] [开屏] 关闭，adId：" + BigoSplashAd.this.adId);
                BigoSplashAd.this.notifyClosed();
            }

            @Override
            public final void onAdError(@NonNull AdError error) {
                int errorCode = error.getCode();
                StringBuilder builder = new StringBuilder("[Bigo] [开屏] show失败，adId：");
                builder.append(BigoSplashAd.this.adId).append(" code：").append(errorCode).append(" message：");
                AdLog.d("third", builder.append(error.getMessage()).toString());
                // Show errors carry the SDK code and a message like "b | <message>".
                BigoSplashAd.this.notifyShowFailed(-4002, errorCode, "b | " + error.getMessage());
            }

            // Finish and skip are only logged; of the end-of-ad callbacks, only onAdClosed
            // notifies the framework.
            @Override
            public final void onAdFinished() {
                AdLog.d("third", "[Bigo] [开屏] Finish，adId：" + BigoSplashAd.this.adId);
            }

            @Override
            public final void onAdImpression() {
                AdLog.d("third", "[Bigo] [开屏] show成功，adId：" + BigoSplashAd.this.adId);
                BigoSplashAd.this.notifyImpression();
                // An impression is reported as both an impression and a show.
                BigoSplashAd.this.notifyShown();
            }

            @Override
            public final void onAdOpened() {
            }

            @Override
            public final void onAdSkipped() {
                AdLog.d("third", "[Bigo] [开屏] Skip，adId：" + BigoSplashAd.this.adId);
            }
        });
        if (this.splashAd != null) {
            AdLog.d("third",
                    new StringBuilder("[Bigo] [开屏] 开始show，adId：").append(this.adId)
                    .toString());
            MainThreadExecutor.getInstance().post(() -> {
                // Re-read on the main thread since destroy may null the field after posting, in
                // which case nothing is shown.
                SplashAd current = this.splashAd;
                if (current != null) {
                    current.show();
                }
            });
            // True means the show is queued, not that it has appeared.
            return true;
        }
        return false;
    }

    @Override
    public final void destroy() {
        Ad ad = this.splashAd;
        if (ad != null) {
            ad.destroy();
            // Cleared so later shows return false.
            this.splashAd = null;
        }
    }

    @Override
    public final void loadSplashWithBid(String requestId, AdConfig2 adConfig) {
    }
}
