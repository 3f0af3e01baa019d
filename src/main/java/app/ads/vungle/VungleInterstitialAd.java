/*
 * Interstitial adapter for Vungle, built with kind 2. Both load paths store the placement id and
 * set or reset the bid markup. They fail with -2006 when platform 12 is not the Vungle platform
 * and with -2009 when the id is already marked loaded, and otherwise call Vungle.loadAd. A
 * successful load marks the id loaded. showFullScreen picks the play call by whether markup is
 * present, and destroy or clearLoadedAd removes the mark. Unlike the banner, loads run on the
 * calling thread.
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
import java.util.Objects;

public final class VungleInterstitialAd extends BaseAdAdapter {

    /**
     * Null until a load runs; it is the key for removing the loaded mark.
     */
    public String placementId;

    /**
     * Empty means a plain load and selects the markup-free playAd.
     */
    public String adMarkup = "";

    public VungleInterstitialAd(AdRequestConfig config) {
        super(config, 2);
    }

    /**
     * Throws NullPointerException for a null ad and does nothing when platform 12 is not the
     * Vungle platform.
     */
    public static void clearLoadedAd(VungleInterstitialAd interstitialAd) {
        Objects.requireNonNull(interstitialAd);
        AdPlatform adPlatform = CrossProcessLock.getInstance()
                .getPlatform(12);
        if (adPlatform instanceof VungleAdPlatform) {
            ((VungleAdPlatform) adPlatform).removeLoadedAdId(interstitialAd.placementId);
        }
    }

    @Override
    public final void loadInterstitialWithBid(final String adId, final AdConfig2 params) {
        // Written before the checks, so a later destroy still unmarks this id after an early
        // failure.
        placementId = adId;
        adMarkup = params.token;

        AdPlatform adPlatform = CrossProcessLock.getInstance()
                .getPlatform(12);
        if (!(adPlatform instanceof VungleAdPlatform)) {
            notifyLoadFailed(-2006, 0,
                    "load interstitial exception, platformId = 12error : adPlatform error adId : " + adId
            );
            return;
        }

        VungleAdPlatform platform = (VungleAdPlatform) adPlatform;

        if (platform.hasLoadedAdId(adId)) {
            notifyLoadFailed(-2009, 0,
                    "load interstitial exception, platformId = 12error : ad has loaded adId : " + adId
            );
            return;
        }

        AdLog.d("third", "[Vungle] [插页] 开始加载，adId：" + adId);

        // Only the bidding path passes a config with the mute setting at load time.
        AdConfig config = new AdConfig();
        config.setMuted(AdSdkInitializer.getInstance().isMuted());
        Vungle.loadAd(placementId, adMarkup, config, new InterstitialLoadListener(this, adId, platform));
    }

    @Override
    public final boolean showFullScreen(@Nullable Activity activity) {
        // Returns true as soon as play is requested; success or failure arrives through the show
        // listener.
        AdLog.d("third", "[Vungle] [插页] 开始show，adId：" + placementId);

        AdConfig config = new AdConfig();
        // AUTO_ROTATE lets the ad follow the device orientation.
        config.setAdOrientation(AdConfig.AUTO_ROTATE);
        config.setMuted(AdSdkInitializer.getInstance().isMuted());
        // TextUtils.isEmpty treats null and "" alike, so a plain load plays through
        // VungleInterstitialShowListener, and a bidding load passes its markup to
        // VungleInterstitialShowCallback.
        if (TextUtils.isEmpty(adMarkup)) {
            Vungle.playAd(placementId, config, new VungleInterstitialShowListener(this));
        } else {
            Vungle.playAd(placementId, adMarkup, config, new VungleInterstitialShowCallback(this));
        }
        return true;
    }

    /**
     * Only removes the loaded mark for placementId.
     */
    @Override
    public final void destroy() {
        final AdPlatform adPlatform = CrossProcessLock.getInstance()
                .getPlatform(12);
        if (adPlatform instanceof VungleAdPlatform) {
            VungleAdPlatform platform = (VungleAdPlatform) adPlatform;
            platform.removeLoadedAdId(placementId);
        }
    }

    @Override
    public final void loadInterstitial(final String adId, Map<String, Object> extras) {
        placementId = adId;
        // Clears markup left by an earlier bidding load, so showFullScreen picks the markup-free
        // play call.
        adMarkup = "";

        final AdPlatform adPlatform = CrossProcessLock.getInstance()
                .getPlatform(12);

        if (!(adPlatform instanceof VungleAdPlatform)) {
            notifyLoadFailed(-2006, 0,
                    "load interstitial exception, platformId = 12error : adPlatform error adId : " + adId
            );
            return;
        }

        final VungleAdPlatform platform = (VungleAdPlatform) adPlatform;

        if (platform.hasLoadedAdId(adId)) {
            notifyLoadFailed(-2009, 0,
                    "load interstitial exception, platformId = 12error : ad has loaded adId : " + adId
            );
            return;
        }

        AdLog.d("third", "[Vungle] [插页] 开始加载，adId：" + adId);
        // Loads without markup or config, so no mute setting applies at load time.
        Vungle.loadAd(placementId, new com.vungle.warren.LoadAdCallback() {

            @Override
            public void onError(String s, com.vungle.warren.error.VungleException throwable) {
                AdLog.d("third", "[Vungle] [插页] 加载失败，adId：" + adId + " code：" + throwable.getExceptionCode() + " message：" + throwable.getLocalizedMessage());
                VungleInterstitialAd.this.notifyLoadFailed(-1001, throwable.getExceptionCode(), throwable.getLocalizedMessage());
            }

            @Override
            public void onAdLoad(String s) {
                AdLog.d("third", "[Vungle] [插页] 加载成功，adId：" + adId);
                platform.addLoadedAdId(adId);
                notifyLoaded();
            }
        });
    }
}
