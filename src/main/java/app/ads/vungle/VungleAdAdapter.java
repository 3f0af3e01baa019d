/*
 * Provider for the Vungle network. It builds banner, interstitial and rewarded adapters and
 * returns null for splash, native and rewarded-interstitial requests. It names VungleBidder as its
 * settings class and starts platform initialization on a background executor. The URL helpers fill
 * auction macros in a markup or notice string with the price and a loss code.
 */
package app.ads.vungle;

import android.app.Application;

import adapter.AdAdapterConfig;
import adapter.AdRequestConfig;
import adapter.BaseAdAdapter;
import bid.BidLossReason;
import executor.BackgroundExecutor;
import provider.AdProviderBase;
import provider.AdSettings2;

public final class VungleAdAdapter extends AdProviderBase {

    @Override
    public final BaseAdAdapter createSplashAd(AdRequestConfig config) {
        return null;
    }

    @Override
    public final BaseAdAdapter createBannerAd(AdRequestConfig config) {
        return new VungleBannerAd(config);
    }

    @Override
    public final BaseAdAdapter createInterstitialAd(AdRequestConfig config) {
        return new VungleInterstitialAd(config);
    }

    @Override
    public final BaseAdAdapter createNativeAd(AdAdapterConfig config) {
        return null;
    }

    @Override
    public final BaseAdAdapter createRewardedAd(AdRequestConfig config) {
        return new VungleRewardedAd(config);
    }

    public final BaseAdAdapter createRewardedInterstitialAdapter(AdRequestConfig config) {
        return null;
    }

    @Override
    public final Class<? extends AdSettings2> getSettingsClass() {
        return VungleBidder.class;
    }

    /**
     * ${AUCTION_PRICE} and ${MIN_BID_TO_WIN} both get the price, so 1.5 becomes "1.5";
     * ${AUCTION_LOSS} becomes 0. A null adm yields null.
     */
    public final String fillBillingUrl(String adm, double price) {
        if (adm == null) return null;

        return adm.replace("${AUCTION_PRICE}", Double.toString(price))
                .replace("${MIN_BID_TO_WIN}", Double.toString(price))
                .replace("${AUCTION_LOSS}", Integer.toString(0));
    }

    /**
     * Same substitution as fillBillingUrl, including null for a null adm.
     */
    public final String fillWinUrl(String adm, double price) {
        if (adm == null) return null;

        return adm.replace("${AUCTION_PRICE}", Double.toString(price))
                .replace("${MIN_BID_TO_WIN}", Double.toString(price))
                .replace("${AUCTION_LOSS}", Integer.toString(0));
    }

    /**
     * nurl must be non-null here, unlike the two fill methods, and the price macros are filled as
     * in them.
     */
    @Override
    public final String formatBidLoss(String nurl, double price, BidLossReason reason) {
        // Loss code: 102 when outbid, 9 when the ad failed to load, 2 otherwise.
        return nurl.replace("${AUCTION_PRICE}", Double.toString(price))
                .replace("${MIN_BID_TO_WIN}", Double.toString(price))
                .replace("${AUCTION_LOSS}", Integer.toString(reason == BidLossReason.LOWER_THAN_OTHER ? 0x66 : reason == BidLossReason.AD_LOAD_FAIL ? 9 : 2));
    }

    /**
     * Returns the first entry of VungleErrorMessages.loadErrorMessages found inside error, or null
     * when none matches; error must not be null.
     */
    public final String matchLoadError(String error) {
        String key = null;
        for (String loadError : VungleErrorMessages.loadErrorMessages) {
            if (error.contains(loadError)) {
                key = loadError;
                break;
            }
        }

        return key;
    }

    @Override
    public final void init(Application application) {
        // Only queues InitTask; the application argument is not passed on.
        BackgroundExecutor.execute(new InitTask());
    }
}
