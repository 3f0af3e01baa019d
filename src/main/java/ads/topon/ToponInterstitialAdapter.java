/*
 * Wraps one interstitial from the anythink SDK for a single placement id and turns its callbacks
 * into the base adapter's load, show, click, close, bidding and paid notifications.
 * loadInterstitial creates the SDK object and attaches both listeners once per placement, then
 * starts a load. showFullScreen displays it once it is ready. A loaded mark for the placement is
 * kept in the ToponPlatform registry returned by CrossProcessLock for platform 26. A successful
 * load adds the mark, a show or a reload of an unready instance removes it, and a load that finds
 * the mark already set is reported as failed.
 */
package ads.topon;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.jalvator.ads.ad.model.AdPaid;
import com.jalvator.ads.adapter.topon.ToponPlatform;
import com.jalvator.ads.admanager.log.AdLog;

import app.ads2.AdConfig2;
import platform.AdPlatform;
import adapter.AdRequestConfig;
import adapter.BaseAdAdapter;
import app.adconfig.AdSdkInitializer;
import app.adconfig.CrossProcessLock;

import java.util.Map;

public final class ToponInterstitialAdapter extends BaseAdAdapter {
    /**
     * Placement id of the current SDK instance, empty until the first load; it is the key used to
     * add and remove the loaded mark.
     */
    public String adId = "";

    /**
     * Created in loadInterstitial and reused while the placement id stays the same; null before
     * the first load and after destroy.
     */
    public ATInterstitial interstitial;
    /**
     * Mapped network id of the ad that last loaded; -1 means none, and it is not reset to -1 when
     * a later load fails, so click and show routing keep using the last successful value.
     */
    public int networkFirmId = -1;
    /**
     * Clicks during the current show, compared against the two click limits from AdSdkInitializer.
     */
    public int clickCount = 0;

    public ToponInterstitialAdapter(AdRequestConfig adRequestConfig) {
        super(adRequestConfig, 2);
    }

    /**
     * Does nothing when the registry for platform 26 is not a ToponPlatform.
     */
    public final void removeLoadedId() {
        AdPlatform adPlatformNew = CrossProcessLock.getInstance().getPlatform(26);
        if (adPlatformNew instanceof ToponPlatform) {
            ((ToponPlatform) adPlatformNew).removeLoadedAdId(this.adId);
        }
    }

    @Override
    public final boolean showFullScreen(@Nullable Activity activity) {
        // The mark is cleared before the readiness check, so a call that returns false still
        // releases the placement for the next load.
        removeLoadedId();
        AdLog.d("third", "[Topon] [插页] 开始调用show，adId：" + this.adId);
        // Resetting here makes the click limits count per show rather than over the adapter's
        // lifetime.
        this.clickCount = 0;
        ATInterstitial current = this.interstitial;
        // Returns false if no load has run or the SDK reports the ad not ready.
        if (current == null || !current.isAdReady()) {
            return false;
        }
        AdLog.d("third", "[Topon] [插页] 开始show，adId：" + this.adId);
        this.interstitial.show(activity);
        return true;
    }

    /**
     * True when there is no instance or the SDK says the ad is not ready.
     */
    public final boolean isAdInvalid() {
        ATInterstitial current = this.interstitial;
        if (current != null) {
            return !current.isAdReady();
        }
        return true;
    }

    /**
     * The body is empty, so this call starts no load and sends no callback.
     */
    @Override
    public final void loadInterstitialWithBid(String placementId, bid.AdConfig2 options) {
    }

    @Override
    public final void loadInterstitial(final String placementId, Map<String, Object> params) {
        // Switching placements drops the old instance and its mark. For example, if the adapter
        // last loaded "A" and is now asked for "B", a new instance is created below with listeners
        // that capture "B" rather than "A".
        if (this.interstitial != null && !TextUtils.equals(this.adId, placementId)) {
            removeLoadedId();
            this.interstitial = null;
        }
        this.adId = placementId;
        AdLog.d("third", "[Topon] [插页] 开始加载，adId：" + placementId);
        Context context = AdConfig2.getInstance().getAppContext();
        ATInterstitial current = this.interstitial;
        if (current == null) {
            ATInterstitial created = new ATInterstitial(context, placementId);
            this.interstitial = created;
            // A fresh instance that is not yet ready clears any mark left over for this placement,
            // so the coming load is not rejected by the duplicate check in onInterstitialAdLoaded.
            if (!created.isAdReady()) {
                removeLoadedId();
            }
            // Listeners are attached only when the interstitial is created. Later calls with the
            // same placementId reuse this instance, so the captured placementId matches this.adId.
            this.interstitial.setAdSourceStatusListener(new ATAdSourceStatusListener() {
                @Override
                public final void onAdSourceAttempt(ATAdInfo adInfo) {
                }

                @Override
                public final void onAdSourceBiddingAttempt(ATAdInfo adInfo) {
                    if (adInfo != null) {
                        StringBuilder builder = new StringBuilder("[Topon] [插页] Source开始竞价，adId：");
                        builder.append(placementId);
                        builder.append(" atAdInfo:");
                        builder.append(adInfo.getAdsourceId());
                        AdLog.d("third", builder.toString());
                    }
                }

                @Override
                public final void onAdSourceBiddingFail(ATAdInfo adInfo, AdError adError) {
                    if (adInfo != null) {
                        StringBuilder builder = new StringBuilder("[Topon] [插页] Source竞价失败，adId：");
                        builder.append(placementId);
                        builder.append(" atAdInfo:");
                        builder.append(adInfo.getAdsourceId());
                        builder.append(" ecpm:");
                        builder.append(adInfo.getEcpm());
                        AdLog.d("third", builder.toString());
                        // Only sources whose firm id maps to 4 drive onBiddingFailed; other
                        // failures are only logged.
                        if (AdSourceMapper.mapNetworkFirmId(adInfo.getNetworkFirmId()) == 4) {
                            ToponInterstitialAdapter.this.onBiddingFailed();
                        }
                    }
                }

                @Override
                public final void onAdSourceBiddingFilled(ATAdInfo adInfo) {
                    if (adInfo != null) {
                        StringBuilder builder = new StringBuilder("[Topon] [插页] Source竞价成功，adId：");
                        builder.append(placementId);
                        builder.append(" atAdInfo:");
                        builder.append(adInfo.getAdsourceId());
                        builder.append(" ecpm:");
                        builder.append(adInfo.getEcpm());
                        AdLog.d("third", builder.toString());
                        // As with failures, only sources mapped to 4 report a bid price to the
                        // base adapter.
                        if (AdSourceMapper.mapNetworkFirmId(adInfo.getNetworkFirmId()) == 4) {
                            ToponInterstitialAdapter.this.onBiddingSucceeded(adInfo.getEcpm());
                        }
                    }
                }

                @Override
                public final void onAdSourceLoadFail(ATAdInfo adInfo, AdError adError) {
                }

                @Override
                public final void onAdSourceLoadFilled(ATAdInfo adInfo) {
                }
            });
            this.interstitial.setAdListener(new ATInterstitialListener() {
                @Override
                public final void onInterstitialAdClicked(ATAdInfo adInfo) {
                    AdLog.d("third", "[Topon] [插页] 点击，adId：" + placementId);
                    // Clicks are attributed to the network from the last successful load when one
                    // was mapped.
                    if (ToponInterstitialAdapter.this.networkFirmId > -1) {
                        ToponInterstitialAdapter.this.notifyClickedByNetwork(ToponInterstitialAdapter.this.networkFirmId);
                    } else {
                        ToponInterstitialAdapter.this.notifyClicked();
                    }
                    ToponInterstitialAdapter.this.clickCount++;
                    // Once the click limit is reached, the AdMob / Meta ad screen on top is closed
                    int admobClickLimit = AdSdkInitializer.getInstance().getAdmobClickLimit();
                    // With a limit of 3, the third click finishes the matching ad activity and
                    // sends a close; a limit of 0 or less disables the check.
                    if (admobClickLimit > 0 && ToponInterstitialAdapter.this.clickCount >= admobClickLimit) {
                        Activity topActivity = AdConfig2.getInstance().getTopActivity();
                        // The finishing check keeps a second click from finishing the activity and
                        // sending notifyClosed again.
                        if (topActivity != null && topActivity.getClass().getName().contains("com.google.android.gms.ads.AdActivity") && !topActivity.isFinishing()) {
                            topActivity.finish();
                            ToponInterstitialAdapter.this.notifyClosed();
                        }
                    }
                    int metaClickLimit = AdSdkInitializer.getInstance().getMetaClickLimit();
                    // Same rule as above but with its own limit and class-name match; both checks
                    // run on every click.
                    if (metaClickLimit > 0 && ToponInterstitialAdapter.this.clickCount >= metaClickLimit) {
                        Activity topActivity = AdConfig2.getInstance().getTopActivity();
                        if (topActivity != null && topActivity.getClass().getName().contains("com.facebook.ads") && !topActivity.isFinishing()) {
                            topActivity.finish();
                            ToponInterstitialAdapter.this.notifyClosed();
                        }
                    }
                }

                @Override
                public final void onInterstitialAdLoadFail(AdError adError) {
                    ToponInterstitialAdapter.this.onLoadFinished();
                    // -100 stays as the code when the error is null or its code is not numeric.
                    int i = -100;
                    String desc;
                    if (adError != null) {
                        String code = adError.getCode();
                        desc = adError.getDesc();
                        try {
                            i = Integer.parseInt(code);
                        } catch (Exception unused) {
                            // a non-numeric code keeps -100
                        }
                    } else {
                        desc = "failedToReceiveAd";
                    }
                    StringBuilder builder = new StringBuilder("[Topon] [插页] 加载失败，adId：");
                    builder.append(placementId).append(" code：").append(i).append(" message：");
                    AdLog.d("third", builder.append(desc).toString());
                    // The SDK code goes in the second argument; -1001 is the fixed adapter-level
                    // code for this failure.
                    ToponInterstitialAdapter.this.notifyLoadFailed(-1001, i, desc);
                }

                @Override
                public final void onInterstitialAdLoaded() {
                    ToponInterstitialAdapter.this.onLoadFinished();
                    AdPlatform adPlatformNew = CrossProcessLock.getInstance().getPlatform(26);
                    // A loaded ad cannot be tracked without the ToponPlatform registry, so it is
                    // reported as failure -2006.
                    if (!(adPlatformNew instanceof ToponPlatform)) {
                        StringBuilder builder = new StringBuilder("load interstitial exception, platformId = 26error : adPlatform error adId : ");
                        builder.append(placementId);
                        ToponInterstitialAdapter.this.notifyLoadFailed(-2006, 0, builder.toString());
                        return;
                    }
                    // If another load already marked this placement (e.g. two adapters on the same
                    // id, or a reload before any show), the ad is reported as failure -2009
                    // instead of loaded.
                    if (((ToponPlatform) adPlatformNew).hasLoadedAdId(placementId)) {
                        StringBuilder builder = new StringBuilder("load interstitial exception, platformId = 26error : ad has loaded adId : ");
                        builder.append(placementId);
                        ToponInterstitialAdapter.this.notifyLoadFailed(-2009, 0, builder.toString());
                        return;
                    }
                    ATInterstitial loaded = ToponInterstitialAdapter.this.interstitial;
                    // An ad with no top ad info cannot give a network id or eCPM, so it is treated
                    // as failure -9999.
                    if (loaded == null || loaded.checkAdStatus() == null || ToponInterstitialAdapter.this.interstitial.checkAdStatus().getATTopAdInfo() == null) {
                        AdLog.d("third", new StringBuilder("[Topon] [插页] 加载失败，adId：")
                                .append(placementId).append(" code：").append(-9999).append(" message：failedToReceiveAd")
                                .toString());
                        ToponInterstitialAdapter.this.notifyLoadFailed(-9999, 0, "failedToReceiveAd");
                        return;
                    }
                    // From here on, a further load of this placement fails with -2009 until a
                    // show, a reload of an unready instance or clearLoadedMark clears the mark.
                    AdPlatform platform = CrossProcessLock.getInstance().getPlatform(26);
                    if (platform instanceof ToponPlatform) {
                        ((ToponPlatform) platform).addLoadedAdId(ToponInterstitialAdapter.this.adId);
                    }
                    ATAdInfo topAdInfo = ToponInterstitialAdapter.this.interstitial.checkAdStatus().getATTopAdInfo();
                    if (topAdInfo != null) {
                        ToponInterstitialAdapter.this.networkFirmId = AdSourceMapper.mapNetworkFirmId(topAdInfo.getNetworkFirmId());
                    }
                    if (topAdInfo != null) {
                        ToponInterstitialAdapter.this.updateEcpm(topAdInfo.getEcpm());
                    }
                    AdLog.d("third", "[Topon] [插页] 加载成功，adId：" + placementId);
                    // Network-specific and generic loaded notifications are exclusive; the return
                    // stops both from firing.
                    if (ToponInterstitialAdapter.this.networkFirmId > -1) {
                        ToponInterstitialAdapter.this.notifyLoadedByNetwork(ToponInterstitialAdapter.this.networkFirmId);
                        return;
                    }
                    ToponInterstitialAdapter.this.notifyLoaded();
                }

                @Override
                public final void onInterstitialAdShow(ATAdInfo adInfo) {
                    AdLog.d("third", "[Topon] [插页] show成功，adId：" + placementId);
                    if (ToponInterstitialAdapter.this.networkFirmId > -1) {
                        ToponInterstitialAdapter.this.notifyShownByNetwork(ToponInterstitialAdapter.this.networkFirmId);
                        // A paid event is built and sent only for network 4, and only through the
                        // network-specific path.
                        if (ToponInterstitialAdapter.this.networkFirmId == 4) {
                            AdPaid adPaid = AdSourceMapper.buildAdPaid(adInfo, 2);
                            ToponInterstitialAdapter.this.notifyPaid(adPaid);
                        }
                        return;
                    }
                    ToponInterstitialAdapter.this.notifyShown();
                }

                @Override
                public final void onInterstitialAdClose(ATAdInfo adInfo) {
                    AdLog.d("third", "[Topon] [插页] 关闭，adId：" + placementId);
                    ToponInterstitialAdapter.this.notifyClosed();
                }

                @Override
                public final void onInterstitialAdVideoError(AdError adError) {
                    // Same parsing as the load failure, but desc stays empty when the error is
                    // null.
                    int i = -100;
                    String desc = "";
                    if (adError != null) {
                        desc = adError.getDesc();
                        try {
                            i = Integer.parseInt(adError.getCode());
                        } catch (Exception unused) {
                            // a non-numeric code keeps -100
                        }
                    }
                    StringBuilder builder = new StringBuilder("[Topon] [插页] show失败，adId：");
                    builder.append(placementId).append(" code：").append(i).append(" message：");
                    AdLog.d("third", builder.append(desc).toString());
                    ToponInterstitialAdapter.this.notifyShowFailed(-4002, i, desc);
                }

                @Override
                public final void onInterstitialAdVideoStart(ATAdInfo adInfo) {
                }

                @Override
                public final void onInterstitialAdVideoEnd(ATAdInfo adInfo) {
                }
            });
        } else if (!current.isAdReady()) {
            removeLoadedId();
        }
        // Each path reaches this call, and its results arrive through the listeners attached when
        // the instance was created.
        this.interstitial.load();
    }

    /**
     * Lets callers release the placement's mark without showing the ad.
     */
    public final void clearLoadedMark() {
        removeLoadedId();
    }

    @Override
    public final void destroy() {
        // Only the reference is dropped, and any loaded mark stays in the platform registry.
        this.interstitial = null;
    }
}
