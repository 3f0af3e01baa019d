/*
 * Loads and shows one AdMob rewarded interstitial for the shared adapter base. loadAd posts to the
 * main looper, reads a floor price and a server price from the request map, and starts the SDK
 * load. On success it keeps the ad, attaches the paid listener and full-screen callback, and tells
 * the price-floor manager the outcome. It then may raise the ecpm to the floor and notifies loaded
 * either per ad source or generically. showAd can only succeed after that, and the full-screen
 * callback nulls the ad once shown, so each load allows one show.
 */
package ads.admob.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optUtils.AdmobEcpmUtil;

import adapter.AdRequestConfig;
import adapter.BaseAdAdapter;
import app.ads2.AdConfig2;
import common.ColorBlendUtils;
import model.AdConfig;
import pricing.PriceFloorManager;
import util.AdConfigUtil;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class AdmobRewardedInterstitialLoader extends BaseAdAdapter {

    public final String tag = AdmobRewardedInterstitialLoader.class.getSimpleName();

    public String adId = "";
    /**
     * Set only in onAdLoaded and cleared by release and by the full-screen callback on show, which
     * makes showAd return false until the next load.
     */
    public RewardedInterstitialAd rewardedInterstitialAd;
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Filled from the loaded adapter's response info on load and again before each show; the
     * full-screen callback and paid listener read it.
     */
    public String adSourceId = "";
    public String adSourceInstanceId = "";
    /**
     * Rounded floor of the latest load that had a positive floor, or -1 before any; the paid
     * listener compares rounded paid values with it.
     */
    public double floorPrice = -1D;

    public AdmobRewardedInterstitialLoader(AdRequestConfig config) {
        super(config);
    }

    // Raises the ecpm to the floor when it beats the cached AdMob ecpm, or the server price when none is cached.
    public static void applyEcpmFloor(AdmobRewardedInterstitialLoader loader, double floor, double server) {
        // Floors of 1e-12 or less count as absent and leave the ecpm alone, but loaded is still
        // notified. Example: floor 2.5 with a cached ecpm of 2.0 updates to 2.5; with no cached
        // ecpm and a server price of 3.0 nothing changes.
        if (floor > 1e-12) {
            // The cache key is the ad unit id followed by "_4".
            double ecpm = AdmobEcpmUtil.getInstance().getEcpm(loader.adId + "_" + String.valueOf(4));
            if (ecpm > 1e-12) {
                if (floor > ecpm) {
                    loader.updateEcpm(floor);
                }
            } else if (floor > server) {
                loader.updateEcpm(floor);
            }
        }
        loader.notifyLoaded();
    }

    @Override
    public void onRequestParams(String str, AdConfig adConfig) {
    }

    @Override
    public void loadAd(String str, Map<String, Object> map) {
        // Test mode swaps the requested unit for a fixed test unit id, and every later log, cache
        // key and floor report uses this adId.
        this.adId = AdConfigUtil.isTestMode(settings) ? "ca-app-pub-3940256099942544/5354046379" : str;
        // The parse and the SDK load run later on the main looper, so loadAd returns before any of
        // it happens.
        handler.post(new Runnable() {
            @Override
            public void run() {
                AdLog.d("third", "[Admob] [激励式插页] 开始加载，adId：" + adId);
                final Context context = AdConfig2.getInstance().getAppContext();

                String deviceIDs_Admob = "";
                double parsedFloor = -1, parsedServer = -1;
                try {
                    if (map != null) {
                        // The floor arrives as a string and is divided by 100, so "250" becomes
                        // 2.5. The raw string, possibly null, is also passed to the request
                        // builder.
                        deviceIDs_Admob = (String) map.get("arg_cpm_for_floor");
                        if (!TextUtils.isEmpty(deviceIDs_Admob)) {
                            parsedFloor = Double.parseDouble(deviceIDs_Admob) / 100d;
                        }
                        // The server price must be a boxed Double. A missing or differently typed
                        // value throws, the empty catch swallows it, and the server price stays -1
                        // while an already parsed floor is kept. A bad floor string stops parsing
                        // earlier and leaves both at -1.
                        parsedServer = (double) map.get("arg_cpm_for_server");
                    }
                } catch (Exception ignored) {
                }
                // Copied into finals so the anonymous load callback can capture them.
                final double floor = parsedFloor;
                final double server = parsedServer;

                RewardedInterstitialAd.load(context, adId,
                        AdmobDeviceIds.newRequestBuilder(deviceIDs_Admob).build(), new RewardedInterstitialAdLoadCallback() {
                            @Override
                            public void onAdFailedToLoad(@NonNull @NotNull LoadAdError loadAdError) {
                                super.onAdFailedToLoad(loadAdError);

                                // Only a positive floor was part of the request, so only then is
                                // the failure reported to the floor manager.
                                if (floor > 0) {
                                    PriceFloorManager.getInstance().onLoadFailed(adId, floor);
                                }
                                AdLog.d("third", "[Admob] [激励式插页] 加载失败，adId：" + adId + " code：" + loadAdError.getCode() + " message：" + loadAdError.toString());
                                // Load failures use the fixed code -1001 beside the SDK's code.
                                notifyLoadFailed(-1001, loadAdError.getCode(), "AdMob no msg,  onAdFailedToLoad errorMsg = " + loadAdError.toString());
                            }

                            @Override
                            public void onAdLoaded(@NonNull RewardedInterstitialAd ad) {
                                super.onAdLoaded(ad);
                                AdLog.d("third", "[Admob] [激励式插页] 加载成功，adId：" + adId);
                                rewardedInterstitialAd = ad;
                                // The paid listener captures this load's floor; the full-screen
                                // callback routes clicks, shows and dismissals back to this
                                // loader.
                                ad.setOnPaidEventListener(new AdmobRewardedInterstitialPaidListener(AdmobRewardedInterstitialLoader.this, floor));
                                rewardedInterstitialAd.setFullScreenContentCallback(new AdmobRewardedInterstitialFullScreenCallback(AdmobRewardedInterstitialLoader.this));

                                if (floor > 0) {
                                    PriceFloorManager.getInstance().onLoadSuccess(adId, floor);
                                    // Stored rounded so the paid listener compares it against paid
                                    // values rounded the same way.
                                    floorPrice = ColorBlendUtils.roundPrice(floor);
                                }

                                // Any exception while reading response info, such as a null info
                                // object, still ends in applyEcpmFloor so a loaded notification is
                                // sent.
                                try {
                                    ResponseInfo info = rewardedInterstitialAd.getResponseInfo();
                                    AdapterResponseInfo loadedAdapterResponseInfo = info.getLoadedAdapterResponseInfo();
                                    if (loadedAdapterResponseInfo != null) {
                                        adSourceId = loadedAdapterResponseInfo.getAdSourceId();
                                        adSourceInstanceId = loadedAdapterResponseInfo.getAdSourceInstanceId();
                                        int sourceId = AdmobDeviceIds.getSourceIndex(adSourceId);
                                        if (-1 < sourceId) {
                                            // Same floor logic as applyEcpmFloor, inlined so the
                                            // notification can be per source instead of generic.
                                            if (floor > 1e-12) {
                                                double ecpm = AdmobEcpmUtil.getInstance().getEcpm(adId + "_" + String.valueOf(4));
                                                if (ecpm > 1e-12) {
                                                    if (floor > ecpm) {
                                                        updateEcpm(floor);
                                                    }
                                                } else if (floor > server) {
                                                    updateEcpm(floor);
                                                }
                                            }
                                            notifyLoadedBySource(sourceId);
                                        } else {
                                            applyEcpmFloor(AdmobRewardedInterstitialLoader.this, floor, server);
                                        }
                                    } else {
                                        applyEcpmFloor(AdmobRewardedInterstitialLoader.this, floor, server);
                                    }
                                } catch (Exception ignored) {
                                    ignored.printStackTrace();
                                    applyEcpmFloor(AdmobRewardedInterstitialLoader.this, floor, server);
                                }
                            }
                        });
            }
        });
    }

    @Override
    public boolean showAd(@Nullable Activity act) {

        AdLog.d("third", "[Admob] [激励式插页] 开始调用show，adId：" + adId);
        // Returns false without showing when nothing is loaded or the activity is null.
        if (rewardedInterstitialAd != null && act != null) {
            try {
                // Response info is reread so the source ids used in click, show and paid handling
                // match the ad being shown. A failure here is only logged and the show goes ahead.
                ResponseInfo info = rewardedInterstitialAd.getResponseInfo();
                AdapterResponseInfo loadedAdapterResponseInfo = info.getLoadedAdapterResponseInfo();
                if (loadedAdapterResponseInfo != null) {
                    adSourceId = loadedAdapterResponseInfo.getAdSourceId();
                    adSourceInstanceId = loadedAdapterResponseInfo.getAdSourceInstanceId();
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            AdLog.d("third", "[Admob] [激励式插页] 开始show，adId：" + adId);
            rewardedInterstitialAd.show(act, new androidx.activity.result.a_2(this, 8));
            return true;
        }
        return false;
    }

    @Override
    public void release() {
        // Dropping the reference is all release does; showAd returns false afterwards.
        if (rewardedInterstitialAd != null) {
            rewardedInterstitialAd = null;
        }
    }
}
