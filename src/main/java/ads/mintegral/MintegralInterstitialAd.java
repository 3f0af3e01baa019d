/*
 * Adapts the Mintegral SDK's new-interstitial handlers to the BaseAdAdapter contract, with one
 * load path driven by a bid token and one plain load path. Each load picks a unit id into adId. It
 * then checks the platform object registered under id 14, refusing a unit already marked as
 * loaded. It builds a handler, wraps it in an InterstitialHolder, attaches a
 * MintegralInterstitialListener and posts the SDK load to the main thread. The listener marks adId
 * as loaded on resource success, and show, destroy and the listener's failure and show callbacks
 * clear that mark, so the same unit id is refused in between.
 */
package ads.mintegral;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.mbridge.msdk.newinterstitial.out.MBBidNewInterstitialHandler;
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;
import com.jalvator.ads.adapter.mintegral.MintegralAdPlatform;
import com.jalvator.ads.admanager.log.AdLog;

import java.util.Map;

import adapter.AdRequestConfig;
import adapter.BaseAdAdapter;
import app.ads2.AdConfig2;
import platform.AdPlatform;
import executor.MainThreadExecutor;
import app.adconfig.AdSdkInitializer;
import app.adconfig.CrossProcessLock;
import common.AdConfigUtil;

public final class MintegralInterstitialAd extends BaseAdAdapter {

    /**
     * Unit id of the last load, either the fixed test id or the caller's request id; it is the key
     * into the platform's loaded-id set and appears in every log line, so it must be assigned
     * before the duplicate check.
     */
    public String adId = "";


    /**
     * Wraps whichever handler the last load created; stays set after a show and is only dropped by
     * destroy or replaced by the next load.
     */
    public InterstitialHolder loadedAd;


    public MintegralInterstitialAd(AdRequestConfig requestConfig) {
        super(requestConfig, 2);
    }


    /**
     * Bid path: same checks as loadInterstitial, but builds an MBBidNewInterstitialHandler and
     * loads it from the bid response's token.
     */
    @Override
    public void loadInterstitialWithBid(String requestId, bid.AdConfig2 bidResponse) {
        // In test mode the test unit id replaces the request id, so the duplicate check, the
        // handler and the logs all use the test id.
        if (AdConfigUtil.isTestMode(14)) {
            adId = "MTG_TEST_BID_INTERSTITIAL_UNIT_ID";
        } else {
            adId = requestId;
        }

        // Duplicate guard: when the platform already lists adId as loaded the request fails with
        // -2009 without creating a handler; when the registered object is not a
        // MintegralAdPlatform there is no set to consult and the load fails with -2006.
        AdPlatform platform = CrossProcessLock.getInstance().getPlatform(14);
        if (platform instanceof MintegralAdPlatform) {
            if (((MintegralAdPlatform) platform).hasLoadedAdId(adId)) {
                AdLog.d("k", new StringBuilder(" ad has loaded adId : ").append(adId).toString());
                notifyLoadFailed(-2009, 0, "load interstitial exception, platformId = 14" + "error : ad has loaded adId : " + adId);
                return;
            }
        } else {
            notifyLoadFailed(-2006, 0,
                    new StringBuilder("load interstitial exception, platformId = 14error : adPlatform error adId : ")
                    .append(adId).toString());
            return;
        }

        AdLog.d("third", new StringBuilder("[Mtg] [插页] 开始加载，adId：").append(adId).toString());
        Context mContext = AdConfig2.getInstance().getAppContext();
        // The placement id is passed as an empty string; only the unit id identifies the ad.
        MBBidNewInterstitialHandler myBidInterstitialHandler = new MBBidNewInterstitialHandler(mContext, "", adId);
        // Stored before the load is posted, so showFullScreen and destroy can reach the handler
        // while loading is still in flight.
        loadedAd = new InterstitialHolder(myBidInterstitialHandler);
        myBidInterstitialHandler.setInterstitialVideoListener(new MintegralInterstitialListener(this));
        // The mute flag is read once per load: 1 is passed when the SDK initializer reports muted,
        // 2 otherwise.
        if (AdSdkInitializer.getInstance().isMuted()) {
            myBidInterstitialHandler.playVideoMute(1);
        } else {
            myBidInterstitialHandler.playVideoMute(2);
        }
        // The SDK call is posted to the main thread, so this method returns before loading begins;
        // the outcome arrives only through the listener.
        MainThreadExecutor.getInstance().post(() -> myBidInterstitialHandler.loadFromBid(bidResponse.token));
    }

    @Override
    public boolean showFullScreen(@Nullable Activity activity) {
        // Clears the loaded mark first, even when nothing is held, so a show attempt never leaves
        // the unit id blocked for the next load.
        clearLoadedAdId();
        AdLog.d("third", "[Mtg] [插页] 开始调用show，adId：" + adId);
        // No readiness check is made: true means a show call was issued, not that the ad appeared.
        if (loadedAd == null) {
            return false;
        }
        AdLog.d("third", "[Mtg] [插页] 开始show，adId：" + adId);
        // Each handler is called only when non-null, so the same code serves ads from either load
        // path.
        InterstitialHolder holder = loadedAd;
        MBNewInterstitialHandler handler = holder.handler;
        if (handler != null) {
            handler.show();
        }
        MBBidNewInterstitialHandler bidHandler = holder.bidHandler;
        if (bidHandler != null) {
            bidHandler.showFromBid();
        }
        return true;
    }

    /**
     * Removes adId from the platform's loaded set; called by show, destroy and the listener's
     * show, show-failure and load-failure callbacks, and does nothing if the platform is not a
     * MintegralAdPlatform.
     */
    public void clearLoadedAdId() {
        AdPlatform platform = CrossProcessLock.getInstance().getPlatform(14);
        if (platform instanceof MintegralAdPlatform) {
            ((MintegralAdPlatform) platform).removeLoadedAdId(adId);
        }
    }

    @Override
    public void destroy() {
        clearLoadedAdId();

        if (loadedAd != null) {
            loadedAd = null;
        }
        // If the top activity's class lives in the SDK package and is not finishing, it is
        // finished and a close is reported, so destroying the adapter also dismisses an open ad
        // screen; otherwise no close is sent from here.
        Activity activity = AdConfig2.getInstance().getTopActivity();
        if (activity != null && activity.getClass().getName().contains("com.mbridge.msdk") &&
                !activity.isFinishing()) {
            activity.finish();
            notifyClosed();
        }
    }

    public static final int RESERVED = 0;

    /**
     * Plain path: identical flow to the bid path except for the test id, the handler class and
     * calling load instead of loadFromBid.
     */
    @Override
    public void loadInterstitial(String requestId, Map<String, Object> params) {
        if (AdConfigUtil.isTestMode(14)) {
            adId = "MTG_TEST_INTERSTITIAL_UNIT_ID";
        } else {
            adId = requestId;
        }

        AdPlatform platform = CrossProcessLock.getInstance().getPlatform(14);
        if (platform instanceof MintegralAdPlatform) {
            if (((MintegralAdPlatform) platform).hasLoadedAdId(adId)) {
                AdLog.d("k", new StringBuilder(" ad has loaded adId : ").append(adId).toString());
                notifyLoadFailed(-2009, 0, "load interstitial exception, platformId = 14" + "error : ad has loaded adId : " + adId);
                return;
            }
        } else {
            notifyLoadFailed(-2006, 0,
                    new StringBuilder("load interstitial exception, platformId = 14error : adPlatform error adId : ")
                    .append(adId).toString());
            return;
        }

        AdLog.d("third", new StringBuilder("[Mtg] [插页] 开始加载，adId：").append(adId).toString());
        Context mContext = AdConfig2.getInstance().getAppContext();
        // Despite the variable name this is the plain MBNewInterstitialHandler, so the holder's
        // handler side is the one filled.
        MBNewInterstitialHandler myBidInterstitialHandler = new MBNewInterstitialHandler(mContext, "", adId);
        loadedAd = new InterstitialHolder(myBidInterstitialHandler);
        myBidInterstitialHandler.setInterstitialVideoListener(new MintegralInterstitialListener(this));

        if (AdSdkInitializer.getInstance().isMuted()) {
            myBidInterstitialHandler.playVideoMute(1);
        } else {
            myBidInterstitialHandler.playVideoMute(2);
        }
        MainThreadExecutor.getInstance().post(myBidInterstitialHandler::load);
    }
}
