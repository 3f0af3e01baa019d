/*
 * Loads and shows Vungle rewarded ads for one adId and tracks loaded ads in the shared platform
 * object fetched from CrossProcessLock under 12. Both load paths refuse an adId the platform
 * already marks loaded, and add it on success. Release on end or destroy removes it again. A bid
 * load keeps its token in placementId and a plain load empties it, and showFullScreen picks the
 * play call and listener from that. Results reach the caller only through the notify methods.
 */
package app.ads.vungle;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import platform.AdPlatform;
import adapter.AdRequestConfig;
import adapter.BaseAdAdapter;
import app.adconfig.AdSdkInitializer;
import app.adconfig.CrossProcessLock;
import bid.AdConfig2;
import com.jalvator.ads.adapter.vungle.VungleAdPlatform;
import com.jalvator.ads.admanager.log.AdLog;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.Map;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleRewardedAd extends BaseAdAdapter {
    /**
     * Empty unless the last load was loadRewardedWithBid; an empty value makes showFullScreen use
     * the play call without a placement.
     */
    public String placementId = "";
    public String adId;

    public VungleRewardedAd(final AdRequestConfig adRequestConfig) {
        super(adRequestConfig, 4);
    }

    /**
     * Static so the show listeners can drop this ad's loaded mark when it ends.
     */
    public static void releaseAdId(final VungleRewardedAd ad) {
        final AdPlatform platform = CrossProcessLock.getInstance().getPlatform(12);
        if (platform instanceof VungleAdPlatform) {
            ((VungleAdPlatform) platform).removeLoadedAdId(ad.adId);
        }
    }

    @Override
    public final void loadRewardedWithBid(final String adId, final AdConfig2 adConfig2) {
        // adId is saved before any check, so destroy and releaseAdId use the same key even when
        // this load fails.
        this.adId = adId;
        placementId = adConfig2.token;
        final AdPlatform adPlatform = CrossProcessLock.getInstance().getPlatform(12);
        if (adPlatform instanceof VungleAdPlatform) {
            final VungleAdPlatform platform = (VungleAdPlatform) adPlatform;
            // An adId already marked loaded fails at once with -2009 instead of loading a second
            // copy.
            if (!platform.hasLoadedAdId(adId)) {
                AdLog.d("third", "[Vungle] [\u6fc0\u52b1] \u5f00\u59cb\u52a0\u8f7d\uff0cadId\uff1a" + adId);
                final AdConfig adConfig = new AdConfig();
                adConfig.setMuted(AdSdkInitializer.getInstance().isMuted());
                // The bid token goes in as the second argument, and the listener adds adId to the
                // platform only when the load succeeds.
                Vungle.loadAd(this.adId, placementId, adConfig, new VungleRewardedLoadListener(this, adId, platform));
            } else {
                this.notifyLoadFailed(-2009, 0, "load interstitial exception, platformId = 12error : ad has loaded adId : " + adId);
            }
        } else {
            this.notifyLoadFailed(-2006, 0, "load interstitial exception, platformId = 12error : adPlatform error adId : " + adId);
        }
    }

    @Override
    public final void loadRewarded(final String adId, final Map<String, Object> map) {
        this.adId = adId;
        // Clearing the placement here stops a token from an earlier bid load from sending
        // showFullScreen down the placement branch.
        placementId = "";
        final AdPlatform adPlatform = CrossProcessLock.getInstance().getPlatform(12);
        if (adPlatform instanceof VungleAdPlatform) {
            final VungleAdPlatform platform = (VungleAdPlatform) adPlatform;
            if (!platform.hasLoadedAdId(adId)) {
                AdLog.d("third", "[Vungle] [\u6fc0\u52b1] \u5f00\u59cb\u52a0\u8f7d\uff0cadId\uff1a" + adId);
                // The inline callback mirrors VungleRewardedLoadListener: success marks the adId
                // loaded and then notifies, and an error reports -1001 with the SDK code and
                // message.
                Vungle.loadAd(this.adId, new LoadAdCallback() {
                    @Override
                    public final void onError(final String s, final VungleException vungleException) {
                        AdLog.d("third", "[Vungle] [\u6fc0\u52b1] \u52a0\u8f7d\u5931\u8d25\uff0cadId\uff1a" + adId + " code\uff1a" + vungleException.getExceptionCode() + " message\uff1a" + vungleException.getLocalizedMessage());
                        VungleRewardedAd.this.notifyLoadFailed(-1001, vungleException.getExceptionCode(), vungleException.getLocalizedMessage());
                    }

                    @Override
                    public final void onAdLoad(final String s) {
                        AdLog.d("third", "[Vungle] [\u6fc0\u52b1] \u52a0\u8f7d\u6210\u529f\uff0cadId\uff1a" + adId);
                        platform.addLoadedAdId(adId);
                        VungleRewardedAd.this.notifyLoaded();
                    }
                });
            } else {
                this.notifyLoadFailed(-2009, 0, "load interstitial exception, platformId = 12error : ad has loaded adId : " + adId);
            }
        } else {
            this.notifyLoadFailed(-2006, 0, "load interstitial exception, platformId = 12error : adPlatform error adId : " + adId);
        }
    }

    @Override
    public final boolean showFullScreen(@Nullable final Activity activity) {
        AdLog.d("third", "[Vungle] [\u6fc0\u52b1] \u5f00\u59cbshow\uff0cadId\uff1a" + adId);
        final AdConfig adConfig = new AdConfig();
        adConfig.setAdOrientation(AdConfig.AUTO_ROTATE);
        adConfig.setMuted(AdSdkInitializer.getInstance().isMuted());
        // Example: after loadRewarded, placementId is "", so isEmpty is true and
        // VungleRewardedShowListener is used; after a bid load with token "t", the placement call
        // and VungleRewardedPlacementShowListener are used.
        if (TextUtils.isEmpty(placementId)) {
            Vungle.playAd(adId, adConfig, new VungleRewardedShowListener(this));
        } else {
            Vungle.playAd(adId, placementId, adConfig, new VungleRewardedPlacementShowListener(this));
        }
        // Returns true whether or not play starts; show failures arrive later through the
        // listener's onError.
        return true;
    }

    @Override
    public final void destroy() {
        // Removing the adId from the platform lets a later load for the same adId pass instead of
        // failing with -2009.
        final AdPlatform adPlatform = CrossProcessLock.getInstance().getPlatform(12);
        if (adPlatform instanceof VungleAdPlatform) {
            ((VungleAdPlatform) adPlatform).removeLoadedAdId(adId);
        }
    }
}
