/*
 * Loads and shows IronSource demand-only interstitials for one adId through the shared
 * IronAdPlatform object kept under platform id 7. loadInterstitial registers a listener for the
 * adId on that object and then asks the SDK to load. The platform also tracks which adIds are
 * loaded, and a load for an adId already marked is rejected. Load success sets that mark. Load
 * failure, show failure, close and destroy all clear it. showFullScreen depends only on the SDK's
 * ready check for the stored adId, and destroy also removes the listener.
 */
package ads.ironsource;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyInterstitialListener;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.jalvator.ads.adapter.iron.IronAdPlatform;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optAdApi.bean.OptAdErrorEnum;

import java.util.Map;

import platform.AdPlatform;
import adapter.AdRequestConfig;
import adapter.BaseAdAdapter;
import app.adconfig.CrossProcessLock;
import bid.AdConfig2;

/**
 * IronSource 插页广告的实现
 */
public final class InterstitialAdapter extends BaseAdAdapter {
    /**
     * Simple class name, prefixed to show-failure messages.
     */
    public final String tag = InterstitialAdapter.class.getSimpleName();
    /**
     * Set by every loadInterstitial call before any check, and empty until then, which
     * showFullScreen treats as nothing to show. destroy and releaseLoadedAd key their platform
     * cleanup on it.
     */
    public String adId = "";

    /**
     * Hands the request config and the fixed value 2 to the base adapter.
     */
    public InterstitialAdapter(AdRequestConfig adRequestConfig) {
        super(adRequestConfig, 2);
    }

    @Override
    public void loadInterstitial(String adId, Map<String, Object> extraObject) {
        this.adId = adId;
        AdLog.d("third", "[Ironsource] [插页] 开始加载，adId：" + adId);
        // 7: IronSource 平台 id
        AdPlatform currentAdPlatform = CrossProcessLock.getInstance().getPlatform(7);
        // When platform 7 is missing or is of another type, the outer else fails the load with
        // -2007 and the SDK is never asked.
        if (currentAdPlatform instanceof IronAdPlatform) {
            final Activity activity = app.ads2.AdConfig2.getInstance().getTopActivity();
            if (activity != null) {
                this.adId = adId;
                final IronAdPlatform adPlatform = (IronAdPlatform) currentAdPlatform;
                // Duplicate-load guard: if this adId is already marked loaded, by this adapter or
                // another, the load fails with -2009. It returns before any listener is
                // registered.
                if (adPlatform.hasLoadedAdId(adId)) {
                    notifyLoadFailed(-2009,
                            0, "load interstitial exception, platformId = 7error : ad has loaded adId : " + adId);
                    return;
                }
                // The listener is registered before the SDK load call, so callbacks for this adId
                // can reach this adapter.
                adPlatform.addInterstitialListener(adId, new ISDemandOnlyInterstitialListener() {

                    @Override
                    public void onInterstitialAdReady(String pid) {
                        AdLog.d("third", "[Ironsource] [插页] 加载成功，adId：" + adId);
                        // The adId is marked loaded before the base is notified, so anything
                        // reacting to the loaded event already sees the mark.
                        adPlatform.addLoadedAdId(adId);
                        notifyLoaded();
                    }

                    @Override
                    public void onInterstitialAdLoadFailed(String pid, IronSourceError ironSourceError) {
                        // Clears the loaded mark, so the same adId can be loaded again after this
                        // failure.
                        releaseLoadedAd(InterstitialAdapter.this);
                        AdLog.d("third", "[Ironsource] [插页] 加载失败，adId：" + adId + " code：" + ironSourceError.getErrorCode() + " message：" + ironSourceError.getErrorMessage());
                        notifyLoadFailed(-1001, ironSourceError.getErrorCode(), ironSourceError.getErrorMessage());
                    }

                    @Override
                    public void onInterstitialAdOpened(String pid) {
                        AdLog.d("third", "[Ironsource] [插页] show成功，adId：" + adId);
                        notifyShown();
                        notifyImpression();
                    }

                    @Override
                    public void onInterstitialAdClosed(String pid) {
                        AdLog.d("third", "[Ironsource] [插页] 关闭，adId：" + adId);
                        // A closed ad is no longer loaded, so the mark is cleared before the close
                        // is reported.
                        releaseLoadedAd(InterstitialAdapter.this);
                        notifyClosed();
                    }

                    @Override
                    public void onInterstitialAdShowFailed(String pid, IronSourceError ironSourceError) {
                        releaseLoadedAd(InterstitialAdapter.this);
                        // With a null error only the mark is cleared, and no show failure is
                        // reported.
                        if (ironSourceError != null) {
                            AdLog.d("third", "[Ironsource] [插页] show失败，adId：" + adId + " code：" + ironSourceError.getErrorCode() + " message：" + OptAdErrorEnum.ERROR_LOAD_CONTEXT_MUST_ACTIVITY.getMsg());
                            notifyShowFailed(-4001, ironSourceError.getErrorCode(),
                                    tag + " | adId = " + adId + " | " + ironSourceError.getErrorMessage());
                        }
                    }

                    @Override
                    public void onInterstitialAdClicked(String s) {
                        AdLog.d("third", "[Ironsource] [插页] 点击，adId：" + adId);
                        notifyClicked();
                    }
                });
                IronSource.loadISDemandOnlyInterstitial(activity, adId);
            } else {
                AdLog.d("third", "[Ironsource] [插页] 加载失败，adId：" + adId + " code：" + OptAdErrorEnum.ERROR_LOAD_CONTEXT_MUST_ACTIVITY.getCode() + " message：" + OptAdErrorEnum.ERROR_LOAD_CONTEXT_MUST_ACTIVITY.getMsg());
                notifyLoadFailed(OptAdErrorEnum.ERROR_LOAD_CONTEXT_MUST_ACTIVITY.getCode(), -1, OptAdErrorEnum.ERROR_LOAD_CONTEXT_MUST_ACTIVITY.getMsg());
            }
        } else {
            notifyLoadFailed(-2007, -1, "IronInterstitial : adPlatform error");
        }
    }

    @Override
    public void loadInterstitialWithBid(String adPlacementId, AdConfig2 conf) {

    }

    @Override
    public boolean showFullScreen(@Nullable final Activity showActivity) {
        AdLog.d("third", "[Ironsource] [插页] 开始调用show，adId：" + adId);
        // An empty adId means no load was ever requested, so there is nothing to show.
        if (TextUtils.isEmpty(adId)) {
            return false;
        }
        // Readiness comes from the SDK for this adId, not from the platform's loaded mark.
        if (IronSource.isISDemandOnlyInterstitialReady(adId)) {
            AdLog.d("third", "[Ironsource] [插页] 开始show，adId：" + adId);
            // The outcome of the show arrives later through the listener registered in
            // loadInterstitial.
            IronSource.showISDemandOnlyInterstitial(adId);
            return true;
        }

        return false;
    }

    @Override
    public void destroy() {
        // Removes both the loaded mark and the listener for the stored adId. Nothing happens when
        // platform 7 is not an IronAdPlatform.
        AdPlatform currentAdPlatform = CrossProcessLock.getInstance().getPlatform(7);
        if (currentAdPlatform instanceof IronAdPlatform) {
            IronAdPlatform adPlatform = (IronAdPlatform) currentAdPlatform;
            adPlatform.removeLoadedAdId(adId);
            adPlatform.removeInterstitialListener(adId);
        }
    }

    /**
     * Used by the listener callbacks. It clears only the loaded mark for the adapter's current
     * adId and leaves its listener registered.
     */
    public static void releaseLoadedAd(InterstitialAdapter interstitialAdapter) {
        AdPlatform currentAdPlatform = CrossProcessLock.getInstance().getPlatform(7);
        if (currentAdPlatform instanceof IronAdPlatform) {
            IronAdPlatform adPlatform = (IronAdPlatform) currentAdPlatform;
            adPlatform.removeLoadedAdId(interstitialAdapter.adId);
        }
    }
}
