/*
 * Loads and shows one AdMob rewarded ad by the same flow as the rewarded interstitial loader.
 * loadRewarded posts to the main looper, parses floor and server prices from the request map, and
 * loads. On success it keeps the ad, attaches paid and full-screen listeners, reports the floor
 * outcome, and notifies loaded per network or generically. showFullScreen needs a loaded ad and an
 * activity, and forwards each earned reward's amount to notifyRewarded. destroy only drops the ad
 * reference.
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
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optUtils.AdmobEcpmUtil;

import adapter.AdRequestConfig;
import adapter.BaseAdAdapter;
import app.ads2.AdConfig2;
import common.ColorBlendUtils;
import pricing.PriceFloorManager;
import common.AdConfigUtil;

import java.util.Map;


public final class AdmobRewardedLoader extends BaseAdAdapter {

    public final String tag = AdmobRewardedLoader.class.getSimpleName();

    public String adId = "";
    /**
     * Set in onAdLoaded and cleared in this class only by destroy, so showFullScreen keeps
     * returning true while it is set.
     */
    public RewardedAd rewardedAd;
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reset to 0 at each show.
     */
    public int showIndex = 0;
    public String adSourceId = "";
    public String adSourceInstanceId = "";
    /**
     * Rounded floor of the last load with a positive floor, or -1 before any.
     */
    public double floorPrice = -1D;

    public AdmobRewardedLoader(AdRequestConfig config) {
        super(config, 4);
    }

    // Raises the ecpm to the floor when it beats the cached AdMob ecpm, or the server price when none is cached.
    public static void applyEcpmFloor(AdmobRewardedLoader loader, double floor, double server) {
        // Floors of 1e-12 or less skip the ecpm step but still notify loaded. The cache key is
        // adId plus "_4". Example: floor 1.8 against a cached 2.0 changes nothing, while with no
        // cached ecpm and a server price of 1.5 the ecpm becomes 1.8.
        if (floor > 1e-12) {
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
    public void destroy() {
        if (rewardedAd != null) {
            rewardedAd = null;
        }
    }

    public void onRequestParams(String str, Object adConfig) {
    }

    @Override
    public void loadRewarded(String str, Map<String, Object> map) {
        // Test mode, checked with 4, swaps in a fixed test unit id used for every later log, cache
        // key and floor report.
        this.adId = AdConfigUtil.isTestMode(4) ? "ca-app-pub-3940256099942544/5224354917" : str;
        // Everything below runs later on the main looper; loadRewarded itself returns at once.
        handler.post(new Runnable() {
            @Override
            public void run() {
                AdLog.d("third", "[Admob] [激励] 开始加载，adId：" + adId);
                final Context context = AdConfig2.getInstance().getAppContext();

                String deviceIDs_Admob = "";
                double parsedFloor = -1, parsedServer = -1;
                try {
                    if (map != null) {
                        // "150" becomes a floor of 1.5. The raw string, possibly null, also goes
                        // to the request builder.
                        deviceIDs_Admob = (String) map.get("arg_cpm_for_floor");
                        if (!TextUtils.isEmpty(deviceIDs_Admob)) {
                            parsedFloor = Double.parseDouble(deviceIDs_Admob) / 100d;
                        }
                        // A missing or non-Double server price throws into the empty catch,
                        // leaving the server price at -1 but keeping a floor already parsed. An
                        // unparsable floor string leaves both at -1.
                        parsedServer = (double) map.get("arg_cpm_for_server");
                    }
                } catch (Exception ignored) {
                }
                final double floor = parsedFloor;
                final double server = parsedServer;

                RewardedAd.load(context, adId,
                        AdMobDeviceIds.newRequestBuilder(deviceIDs_Admob).build(), new RewardedAdLoadCallback() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                super.onAdFailedToLoad(loadAdError);

                                // Only a positive floor was sent with the request, so only then
                                // does the floor manager hear of the failure.
                                if (floor > 0) {
                                    PriceFloorManager.getInstance().onLoadFailed(adId, floor);
                                }
                                AdLog.d("third", "[Admob] [激励] 加载失败，adId：" + adId + " code：" + loadAdError.getCode() + " message：" + loadAdError.toString());
                                notifyLoadFailed(-1001, loadAdError.getCode(), "AdMob no msg,  onAdFailedToLoad errorMsg = " + loadAdError.toString());
                            }

                            @Override
                            public void onAdLoaded(@NonNull RewardedAd ad) {
                                super.onAdLoaded(ad);
                                AdLog.d("third", "[Admob] [激励] 加载成功，adId：" + adId);
                                rewardedAd = ad;
                                // The paid listener receives this load's floor, so floors from
                                // different loads are not mixed.
                                ad.setOnPaidEventListener(new RewardedPaidListener(AdmobRewardedLoader.this, floor));
                                rewardedAd.setFullScreenContentCallback(new RewardedFullScreenCallback(AdmobRewardedLoader.this));

                                if (floor > 0) {
                                    PriceFloorManager.getInstance().onLoadSuccess(adId, floor);
                                    // Rounded here to match the rounding applied to paid values.
                                    floorPrice = ColorBlendUtils.roundPrice(floor);
                                }

                                // If reading the response info throws, the catch still calls
                                // applyEcpmFloor so a loaded notification goes out.
                                try {
                                    ResponseInfo info = rewardedAd.getResponseInfo();
                                    AdapterResponseInfo loadedAdapterResponseInfo = info.getLoadedAdapterResponseInfo();
                                    if (loadedAdapterResponseInfo != null) {
                                        adSourceId = loadedAdapterResponseInfo.getAdSourceId();
                                        adSourceInstanceId = loadedAdapterResponseInfo.getAdSourceInstanceId();
                                        int sourceId = AdMobDeviceIds.getSourceIndex(adSourceId);
                                        if (-1 < sourceId) {
                                            // Inlined copy of applyEcpmFloor that ends in
                                            // notifyLoadedByNetwork instead of notifyLoaded.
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
                                            notifyLoadedByNetwork(sourceId);
                                        } else {
                                            applyEcpmFloor(AdmobRewardedLoader.this, floor, server);
                                        }
                                    } else {
                                        applyEcpmFloor(AdmobRewardedLoader.this, floor, server);
                                    }
                                } catch (Exception ignored) {
                                    ignored.printStackTrace();
                                    applyEcpmFloor(AdmobRewardedLoader.this, floor, server);
                                }
                            }
                        });
            }
        });
    }

    @Override
    public boolean showFullScreen(@Nullable Activity act) {

        AdLog.d("third", "[Admob] [激励] 开始调用show，adId：" + adId);
        // Returns false when nothing is loaded or no activity is given.
        if (rewardedAd != null && act != null) {
            try {
                // Source ids are refreshed from the ad about to show; failures here are only
                // logged.
                ResponseInfo info = rewardedAd.getResponseInfo();
                AdapterResponseInfo loadedAdapterResponseInfo = info.getLoadedAdapterResponseInfo();
                if (loadedAdapterResponseInfo != null) {
                    adSourceId = loadedAdapterResponseInfo.getAdSourceId();
                    adSourceInstanceId = loadedAdapterResponseInfo.getAdSourceInstanceId();
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            AdLog.d("third", "[Admob] [激励] 开始show，adId：" + adId);
            showIndex = 0;
            // Each reward the SDK grants is forwarded as its amount.
            rewardedAd.show(act, rewardItem -> notifyRewarded(rewardItem.getAmount()));
            return true;
        }
        return false;
    }
}
