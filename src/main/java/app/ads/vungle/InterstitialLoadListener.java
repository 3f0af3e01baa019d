/*
 * Receives the SDK's load result for a bidding interstitial. An error becomes load failure -1001
 * with the SDK's code and message. A success first marks the placement id loaded on the platform,
 * so repeat loads of that id fail with -2009 until the mark is removed, and then reports loaded.
 */
package app.ads.vungle;

import com.jalvator.ads.adapter.vungle.VungleAdPlatform;
import com.jalvator.ads.admanager.log.AdLog;

public final class InterstitialLoadListener implements com.vungle.warren.LoadAdCallback {

    public final VungleInterstitialAd interstitialAd;

    public final String adId;

    public final VungleAdPlatform platform;

    public InterstitialLoadListener(VungleInterstitialAd interstitialAd, String adId, VungleAdPlatform platform) {
        this.interstitialAd = interstitialAd;
        this.adId = adId;
        this.platform = platform;
    }

    @Override
    public final void onError(String s, com.vungle.warren.error.VungleException throwable) {
        AdLog.d("third", "[Vungle] [插页] 加载失败，adId：" + adId + " code：" + throwable.getExceptionCode() + " message：" + throwable.getLocalizedMessage());
        interstitialAd.notifyLoadFailed(-1001, throwable.getExceptionCode(), throwable.getLocalizedMessage());
    }

    @Override
    public final void onAdLoad(String s) {
        AdLog.d("third", "[Vungle] [插页] 加载成功，adId：" + adId);
        platform.addLoadedAdId(adId);
        interstitialAd.notifyLoaded();
    }
}
