/*
 * Bids a splash ad that is held in the SplashAdCache singleton into AnyThink client-side bidding.
 * startBiddingRequest finds the CachedCustomAd for the server-supplied unit_id. It fails the bid
 * at once when nothing is cached or the ad is not bid-ready. Otherwise it registers a
 * BidStateListener, and that listener later forwards success or failure to AnyThink's listener.
 * The listener also keeps isReady up to date, and isAdReady returns that flag. The load, show and
 * destroy overrides are empty.
 */
package com.jalvator.ads.adapter.toponCustom;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Keep;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.jalvator.ads.admanager.log.AdLog;

import splash.SplashAdCache;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import bidding.BidStateListener;
import bidding.CachedCustomAd;

@Keep
public class CustomAssistSDKSplashAdapter extends CustomSplashAdapter {

    /**
     * Holds the unit_id from the latest bid request and is reported by getNetworkPlacementId. It
     * starts empty and becomes null when serverExtra has no unit_id.
     */
    private String placementId = "";

    /**
     * True only after a successful bid callback; the failure and unready callbacks and both
     * immediate-failure paths reset it.
     */
    private boolean isReady = false;

    /**
     * Does nothing; the splash ad offered for bidding is taken from SplashAdCache when a bid
     * starts.
     */
    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> map, Map<String, Object> map1) {

    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra,
                                       Map<String, Object> map, final ATBiddingListener biddingListener) {
        placementId = (String) serverExtra.get("unit_id");
        AdLog.d("third","[ToponCustom] [开屏] startBiddingRequest："+placementId);
        // The lookup key is the placement id just read from serverExtra.
        CachedCustomAd customAd = SplashAdCache.getInstance().cachedAds.get(placementId);
        // A cached ad that is not bid-ready fails at once, and no listener is attached, so
        // later callbacks do not notify biddingListener.
        if (customAd != null && !customAd.isBidReady()) {
            AdLog.d("third","[ToponCustom] [开屏] onC2SFailed000");
            isReady = false;
            if (biddingListener != null)
                biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("bid failed"), null);
            // Every path returns true, and the bid result itself reaches AnyThink only through
            // biddingListener.
            return true;
        }
        if (customAd != null) {
            // The listener outlives this call. Its callbacks use the captured biddingListener and
            // change this adapter's isReady whenever the cached ad reports later.
            customAd.setBidStateListener(new BidStateListener() {
                @Override
                public void onC2SSuccess(double price) {
                    AdLog.d("third","[ToponCustom] [开屏] onC2SSuccess price："+price);
                    // The price goes out in USD under a new random UUID bid id. For example, a
                    // price of 0.8 becomes a 0.8 USD bid with a fresh id on each success.
                    ATAdConst.CURRENCY currency = ATAdConst.CURRENCY.USD;
                    String mBidId = UUID.randomUUID().toString();
                    isReady = true;
                    if (biddingListener != null)
                        biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(price, mBidId, null, currency), null);
                }

                @Override
                public void onC2SFailed() {
                    AdLog.d("third","[ToponCustom] [开屏] onC2SSuccess onC2SFailed111");
                    isReady = false;
                    if (biddingListener != null)
                        biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("bid failed"), null);
                }

                @Override
                public void onAdUnready() {
                    AdLog.d("third","[ToponCustom] [开屏] onToponCustomUnReady");
                    // Readiness is dropped without sending any result to biddingListener.
                    isReady = false;
                }
            });
        } else {
            // Nothing is cached under this placement, so the failure is reported immediately and
            // no listener is attached.
            AdLog.d("third","[ToponCustom] [开屏] onC2SFailed222");
            isReady = false;
            if (biddingListener != null)
                biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("bid failed"), null);
        }
        return true;
    }

    @Override
    public boolean isAdReady() {
        AdLog.d("third","[ToponCustom] [开屏] isAdReady："+isReady);
        return isReady;
    }

    @Override
    public void show(Activity activity,ViewGroup viewGroup) {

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
     * An empty HashMap subclass instance that getNetworkInfoMap returns on every call. No code
     * here puts anything into it.
     */
    private final HashMap<String, Object> customMap = new NetworkInfoMap();

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return customMap;
    }

    static class NetworkInfoMap extends HashMap<String, Object> {
    }
}
