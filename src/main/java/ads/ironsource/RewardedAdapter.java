/*
 * Loads and shows IronSource demand-only rewarded videos for one adId through the shared
 * IronAdPlatform object kept under platform id 7. The flow matches the interstitial adapter. A
 * listener is registered per adId on the platform object, then the SDK load is requested, and the
 * platform's loaded mark for the adId blocks a second load until it is cleared. Load success sets
 * the mark. Load failure, show failure, close and destroy clear it. A reward callback is passed on
 * as a fixed amount, and showFullScreen depends only on the SDK's availability check for the
 * stored adId.
 */
package ads.ironsource;

import android.app.Activity;
import android.text.TextUtils;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyRewardedVideoListener;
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
 * 激励视频广告Adapter
 */
public final class RewardedAdapter extends BaseAdAdapter {
    /**
     * Simple class name, prefixed to show-failure messages.
     */
    public final String tag = RewardedAdapter.class.getSimpleName();
    /**
     * Set by every loadRewarded call before any check, and empty until then, which showFullScreen
     * treats as nothing to show. destroy and releaseLoadedAd key their platform cleanup on it.
     */
    public String adId = "";

    /**
     * Hands the request config and the fixed value 4 to the base adapter.
     */
    public RewardedAdapter(AdRequestConfig config) {
        super(config, 4);
    }

    @Override
    public void loadRewarded(String adId, Map<String, Object> extraObject) {
        this.adId = adId;
        AdLog.d("third", "[Ironsource] [激励] 开始加载，adId：" + adId);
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
                adPlatform.addRewardedListener(adId, new ISDemandOnlyRewardedVideoListener() {
                    @Override
                    public void onRewardedVideoAdLoadSuccess(String pid) {
                        AdLog.d("third", "[Ironsource] [激励] 加载成功，adId：" + adId);
                        // The adId is marked loaded before the base is notified, so anything
                        // reacting to the loaded event already sees the mark.
                        adPlatform.addLoadedAdId(adId);
                        notifyLoaded();
                    }

                    @Override
                    public void onRewardedVideoAdLoadFailed(String pid, IronSourceError ironSourceError) {
                        // Clears the loaded mark, so the same adId can be loaded again after this
                        // failure.
                        releaseLoadedAd(RewardedAdapter.this);
                        AdLog.d("third", "[Ironsource] [激励] 加载失败，adId：" + adId + " code：" + ironSourceError.getErrorCode() + " message：" + ironSourceError.getErrorMessage());
                        // The adapter-level code -1001 goes first and the SDK's code second.
                        notifyLoadFailed(-1001, ironSourceError.getErrorCode(), ironSourceError.getErrorMessage());
                    }

                    @Override
                    public void onRewardedVideoAdOpened(String pid) {
                        AdLog.d("third", "[Ironsource] [激励] show成功，adId：" + adId);
                        notifyShown();
                        notifyImpression();
                    }

                    @Override
                    public void onRewardedVideoAdClosed(String pid) {
                        AdLog.d("third", "[Ironsource] [激励] 关闭，adId：" + adId);
                        // A closed video is no longer loaded, so the mark is cleared before the
                        // close is reported.
                        releaseLoadedAd(RewardedAdapter.this);
                        notifyClosed();
                    }

                    @Override
                    public void onRewardedVideoAdShowFailed(String pid, IronSourceError ironSourceError) {
                        releaseLoadedAd(RewardedAdapter.this);
                        // With a null error only the mark is cleared, and no show failure is
                        // reported.
                        if (ironSourceError != null) {
                            AdLog.d("third", "[Ironsource] [激励] show失败，adId：" + adId + " code：" + ironSourceError.getErrorCode() + " message：" + OptAdErrorEnum.ERROR_LOAD_CONTEXT_MUST_ACTIVITY.getMsg());
                            notifyShowFailed(-4001, ironSourceError.getErrorCode(),
                                    tag + " | adId = " + adId + " | " + ironSourceError.getErrorMessage());
                        }
                    }

                    @Override
                    public void onRewardedVideoAdClicked(String s) {
                        AdLog.d("third", "[Ironsource] [激励] 点击，adId：" + adId);
                        notifyClicked();
                    }

                    @Override
                    public void onRewardedVideoAdRewarded(String s) {
                        AdLog.d("third", "[Ironsource] [激励] 获奖，adId：" + adId);
                        // Every reward callback reports an amount of 1, whatever id string it
                        // carries.
                        notifyRewarded(1);
                    }
                });
                // Needs the top activity found above. Without one, the else branch fails the load
                // with the context error and the listener is never registered.
                IronSource.loadISDemandOnlyRewardedVideo(activity, adId);
            } else {
                AdLog.d("third", "[Ironsource] [激励] 加载失败，adId：" + adId + " code：" + OptAdErrorEnum.ERROR_LOAD_CONTEXT_MUST_ACTIVITY.getCode() + " message：" + OptAdErrorEnum.ERROR_LOAD_CONTEXT_MUST_ACTIVITY.getMsg());
                notifyLoadFailed(OptAdErrorEnum.ERROR_LOAD_CONTEXT_MUST_ACTIVITY.getCode(), -1, OptAdErrorEnum.ERROR_LOAD_CONTEXT_MUST_ACTIVITY.getMsg());
            }
        } else {
            notifyLoadFailed(-2007, -1, "IronReward : adPlatform error");
        }
    }

    @Override
    public void loadRewardedWithBid(String adPlacementId, AdConfig2 conf) {

    }

    @Override
    public boolean showFullScreen(Activity showActivity) {
        AdLog.d("third", "[Ironsource] [激励] 开始调用show，adId：" + adId);
        // An empty adId means no load was ever requested, so there is nothing to show.
        if (TextUtils.isEmpty(adId)) {
            return false;
        }

        // Availability comes from the SDK for this adId, not from the platform's loaded mark.
        if (IronSource.isISDemandOnlyRewardedVideoAvailable(adId)) {
            AdLog.d("third", "[Ironsource] [激励] 开始show，adId：" + adId);
            // The outcome of the show arrives later through the listener registered in
            // loadRewarded.
            IronSource.showISDemandOnlyRewardedVideo(adId);
            return true;
        }

        return false;
    }

    @Override
    public void destroy() {
        AdPlatform currentAdPlatform = CrossProcessLock.getInstance().getPlatform(7);
        if (currentAdPlatform instanceof IronAdPlatform) {
            IronAdPlatform adPlatform = (IronAdPlatform) currentAdPlatform;
            // This removes the rewarded listener and the loaded mark kept on the platform under
            // this adId, so no later SDK callback for it reaches this adapter.
            adPlatform.removeRewardedListener(adId);
            adPlatform.removeLoadedAdId(adId);
        }
    }
    /**
     * Used by the listener callbacks. It clears only the loaded mark for the adapter's current
     * adId and leaves its listener registered. Nothing happens when platform 7 is not an
     * IronAdPlatform.
     */
    public static void releaseLoadedAd(RewardedAdapter rewardedAdapter) {
        AdPlatform currentAdPlatform = CrossProcessLock.getInstance().getPlatform(7);
        if (currentAdPlatform instanceof IronAdPlatform) {
            IronAdPlatform adPlatform = (IronAdPlatform) currentAdPlatform;
            adPlatform.removeLoadedAdId(rewardedAdapter.adId);
        }
    }
}
