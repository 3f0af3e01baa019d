/*
 * Takes part in AnyThink client-side bidding for a reward ad that is already held in the
 * BiddingAdCache singleton. startBiddingRequest looks up the CachedCustomAd for the server's
 * unit_id and reports a bid result to AnyThink's listener. The result is sent at once when no ad
 * is cached or the ad is not bid-ready. Otherwise it comes later through a BidStateListener
 * registered on the cached ad. isReady is the only state those callbacks share with isAdReady.
 * Load, show and destroy have empty bodies.
 */
package com.jalvator.ads.adapter.toponCustom;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Keep;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.jalvator.ads.admanager.log.AdLog;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import reward.BiddingAdCache;

import bidding.BidStateListener;
import bidding.CachedCustomAd;

@Keep
public class CustomAssistSDKRewardAdapter extends CustomRewardVideoAdapter {

    /**
     * Set from serverExtra's unit_id on every bid request and returned by getNetworkPlacementId.
     * It is empty before the first request and null if the key is missing.
     */
    private String placementId = "";

    /**
     * Read by isAdReady. It becomes true only in onC2SSuccess, and every failure or unready path
     * sets it back to false.
     */
    private boolean isReady = false;

    /**
     * Empty body; the ad used for bidding comes from BiddingAdCache in startBiddingRequest, not
     * from a load here.
     */
    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> map, Map<String, Object> map1) {

    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra,
                                       Map<String, Object> map, final ATBiddingListener biddingListener) {
        placementId = (String) serverExtra.get("unit_id");
        AdLog.d("third","[ToponCustom] [激励] startBiddingRequest："+placementId);
        // The cache is looked up by the same placement id that getNetworkPlacementId reports.
        CachedCustomAd customAd = BiddingAdCache.getInstance().cachedAds.get(placementId);
        // A cached ad that is not bid-ready gets an immediate failure, and no listener is
        // attached, so later bid callbacks do not reach biddingListener.
        if (customAd != null && !customAd.isBidReady()) {
            AdLog.d("third","[ToponCustom] [激励] onC2SFailed000");
            isReady = false;
            if (biddingListener != null)
                biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("bid failed"), null);
            // Returns true on every path; AnyThink receives the bid outcome only through
            // biddingListener.
            return true;
        }
        if (customAd != null) {
            // The callbacks run after this method has returned. They capture biddingListener and
            // write this adapter's isReady, so isAdReady changes whenever the cached ad reports.
            customAd.setBidStateListener(new BidStateListener() {
                @Override
                public void onC2SSuccess(double price) {
                    AdLog.d("third","[ToponCustom] [激励] onC2SSuccess price："+price);
                    // Each success reports the price in USD with a fresh random UUID as bid id.
                    // For example, onC2SSuccess(1.25) sends a 1.25 USD bid under a new id.
                    ATAdConst.CURRENCY currency = ATAdConst.CURRENCY.USD;
                    String mBidId = UUID.randomUUID().toString();
                    isReady = true;
                    if (biddingListener != null)
                        biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(price, mBidId, null, currency), null);
                }

                @Override
                public void onC2SFailed() {
                    AdLog.d("third","[ToponCustom] [激励] onC2SSuccess onC2SFailed111");
                    isReady = false;
                    if (biddingListener != null)
                        biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("bid failed"), null);
                }

                @Override
                public void onAdUnready() {
                    AdLog.d("third","[ToponCustom] [激励] onToponCustomUnReady");
                    // Only clears readiness; biddingListener is not told anything on this path.
                    isReady = false;
                }
            });
        } else {
            // No ad is cached for this placement, so the bid fails at once and no listener is
            // registered.
            AdLog.d("third","[ToponCustom] [激励] onC2SFailed222");
            isReady = false;
            if (biddingListener != null)
                biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("bid failed"), null);
        }
        return true;
    }

    @Override
    public boolean isAdReady() {
        AdLog.d("third","[ToponCustom] [激励] isAdReady："+isReady);
        return isReady;
    }

    @Override
    public void show(Activity activity) {

    }

    @Override
    public void destory() {

    }

    @Override
    public String getNetworkName() {
        return "custom";
    }

    @Override
    public String getNetworkPlacementId() {
        return placementId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return "";
    }


    /**
     * An empty HashMap subclass. getNetworkInfoMap returns this same instance every time, and
     * nothing in this class adds entries to it.
     */
    private final HashMap<String, Object> customMap = new NetworkInfoMap();

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return customMap;
    }

    static class NetworkInfoMap extends HashMap<String, Object> {
    }
}
