// Stand-in for the Vungle ads SDK 6.x (com.vungle.warren, not served): the SDK's start, consent and full-screen loads and plays. It starts at once; no ad is ever served:
// every load ends in "no serve" through the callback, and a play reports that nothing is there to play.
package com.vungle.warren;

import android.content.Context;

import com.vungle.warren.error.VungleException;

public final class Vungle {
    public enum Consent { OPTED_IN, OPTED_OUT }

    private static Consent consent;
    private static String consentMessageVersion;

    static VungleException noServe() {
        return new VungleException(VungleException.NO_SERVE, "No advertisements are available for your current bid. Please try again later.");
    }

    public static void init(String appId, Context context, InitCallback callback, VungleSettings settings) {
        if (callback != null) callback.onSuccess();
    }

    public static void updateConsentStatus(Consent status, String messageVersion) {
        consent = status;
        consentMessageVersion = messageVersion;
    }

    public static Consent getConsentStatus() { return consent; }

    public static String getConsentMessageVersion() { return consentMessageVersion; }

    public static String getAvailableBidTokens(Context context) { return ""; }

    public static void loadAd(String placementId, LoadAdCallback callback) {
        if (callback != null) callback.onError(placementId, noServe());
    }

    public static void loadAd(String placementId, String markup, AdConfig config, LoadAdCallback callback) {
        loadAd(placementId, callback);
    }

    public static void playAd(String placementId, AdConfig config, PlayAdCallback callback) {
        if (callback != null) callback.onError(placementId, new VungleException(VungleException.AD_UNABLE_TO_PLAY, "Unable to play advertisement"));
    }

    public static void playAd(String placementId, String markup, AdConfig config, PlayAdCallback callback) {
        playAd(placementId, config, callback);
    }
}
