/*
 * Runs Mintegral interstitial-video handlers as a rewarded adapter. Each load builds a plain or
 * bid handler with the request id as unit id and an empty placement id, wraps it in an
 * AdHandlerHolder, attaches MintegralRewardVideoListener and posts the load to the main thread.
 * showFullScreen shows only when the held handler reports ready, and destroy clears the reward
 * listener and drops the holder. There is no test-mode id and no loaded-id bookkeeping here.
 */
package ads.mintegral;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.mbridge.msdk.interstitialvideo.out.MBBidInterstitialVideoHandler;
import com.mbridge.msdk.interstitialvideo.out.MBInterstitialVideoHandler;

import java.util.Map;

import adapter.AdRequestConfig;
import adapter.BaseAdAdapter;
import common.AdHandlerHolder;
import app.ads2.AdConfig2;
import executor.MainThreadExecutor;

public final class MintegralRewardVideoAd extends BaseAdAdapter {

    /**
     * Replaced by each load; null before the first load and after destroy, in which case
     * showFullScreen returns false.
     */
    public AdHandlerHolder videoHolder;

    public MintegralRewardVideoAd(AdRequestConfig config) {
        super(config, 4);
    }

    @Override
    public void loadRewardedWithBid(String requestId, bid.AdConfig2 bidResponse) {
        Context mContext = AdConfig2.getInstance().getAppContext();
        final String unitId = requestId;
        final String placementId = "";

        final MBBidInterstitialVideoHandler rewardVideoHandler = new MBBidInterstitialVideoHandler(mContext, placementId, unitId);
        videoHolder = new AdHandlerHolder(rewardVideoHandler);
        rewardVideoHandler.setInterstitialVideoListener(new MintegralRewardVideoListener(this));
        // Posted to the main thread, so the load starts after this method returns and results
        // arrive through the listener.
        MainThreadExecutor.getInstance().post(() -> rewardVideoHandler.loadFromBid(bidResponse.token));
    }


    @Override
    public boolean showFullScreen(@Nullable Activity activity) {
        if (videoHolder != null) {
            boolean isReady;
            // The plain handler is checked with isReady, otherwise the bid handler with
            // isBidReady; with neither present the ad counts as not ready.
            if (videoHolder.handler != null) {
                isReady = ((MBInterstitialVideoHandler) videoHolder.handler).isReady();
            } else {
                if (videoHolder.bidHandler != null) {
                    isReady = ((MBBidInterstitialVideoHandler) videoHolder.bidHandler).isBidReady();
                } else {
                    isReady = false;
                }
            }
            // Only a ready ad is shown and reported as true; a not-ready ad returns false without
            // retrying.
            if (isReady) {
                if (videoHolder.handler != null) {
                    ((MBInterstitialVideoHandler) videoHolder.handler).show();
                }
                if (videoHolder.bidHandler != null) {
                    ((MBBidInterstitialVideoHandler) videoHolder.bidHandler).showFromBid();
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void destroy() {
        // Clears each handler's reward listener before dropping the holder, so show becomes a
        // no-op returning false.
        if (videoHolder != null) {
            if (videoHolder.handler != null) {
                ((MBInterstitialVideoHandler) videoHolder.handler).setRewardVideoListener(null);
            }
            if (videoHolder.bidHandler != null) {
                ((MBBidInterstitialVideoHandler) videoHolder.bidHandler).setRewardVideoListener(null);
            }
            videoHolder = null;
        }
    }

    /**
     * Plain path: same setup as the bid path but with MBInterstitialVideoHandler and load instead
     * of loadFromBid.
     */
    @Override
    public void loadRewarded(String s, Map<String, Object> map) {
        Context mContext = AdConfig2.getInstance().getAppContext();
        final String unitId = s;
        final String placementId = "";
        final MBInterstitialVideoHandler rewardVideoHandler = new MBInterstitialVideoHandler(mContext, placementId, unitId);
        videoHolder = new AdHandlerHolder(rewardVideoHandler);
        rewardVideoHandler.setInterstitialVideoListener(new MintegralRewardVideoListener(this));
        MainThreadExecutor.getInstance().post(rewardVideoHandler::load);
    }


}
