// Stand-in for the IronSource SDK (com.ironsource.mediationsdk, not served): the SDK's start and its demand-only loads. It starts at once; no ad
// is ever served: every load ends in "no ads to show" through the listener, and nothing is ever ready.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;

import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyInterstitialListener;
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyRewardedVideoListener;
import com.ironsource.mediationsdk.logger.IronSourceError;

public final class IronSource {
    public enum AD_UNIT { REWARDED_VIDEO, INTERSTITIAL, OFFERWALL, BANNER }

    private static ISDemandOnlyInterstitialListener interstitialListener;
    private static ISDemandOnlyRewardedVideoListener rewardedListener;

    private static IronSourceError noFill() {
        return new IronSourceError(IronSourceError.ERROR_CODE_NO_ADS_TO_SHOW, "No ads to show");
    }

    public static void shouldTrackNetworkState(Context context, boolean track) {}

    /**
     * Does nothing here, while IronSource starts its SDK with the app key for the given ad units.
     */
    public static void initISDemandOnly(Context context, String appKey, AD_UNIT... adUnits) {}

    public static void setISDemandOnlyInterstitialListener(ISDemandOnlyInterstitialListener listener) { interstitialListener = listener; }

    public static void setISDemandOnlyRewardedVideoListener(ISDemandOnlyRewardedVideoListener listener) { rewardedListener = listener; }

    public static void loadISDemandOnlyInterstitial(Activity activity, String instanceId) {
        if (interstitialListener != null) interstitialListener.onInterstitialAdLoadFailed(instanceId, noFill());
    }

    public static boolean isISDemandOnlyInterstitialReady(String instanceId) { return false; }

    public static void showISDemandOnlyInterstitial(String instanceId) {
        if (interstitialListener != null) interstitialListener.onInterstitialAdShowFailed(instanceId, noFill());
    }

    public static void loadISDemandOnlyRewardedVideo(Activity activity, String instanceId) {
        if (rewardedListener != null) rewardedListener.onRewardedVideoAdLoadFailed(instanceId, noFill());
    }

    public static boolean isISDemandOnlyRewardedVideoAvailable(String instanceId) { return false; }

    public static void showISDemandOnlyRewardedVideo(String instanceId) {
        if (rewardedListener != null) rewardedListener.onRewardedVideoAdShowFailed(instanceId, noFill());
    }

    /**
     * The size is ignored: the layout carries no size, unlike IronSource, which builds the banner
     * for the asked size.
     */
    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        if (banner != null && banner.getBannerListener() != null) banner.getBannerListener().onBannerAdLoadFailed(noFill());
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {}
}
