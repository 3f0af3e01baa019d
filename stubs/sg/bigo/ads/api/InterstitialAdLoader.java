// Stand-in for the Bigo Ads SDK (sg.bigo.ads, not served): loads interstitial ads. No ad is ever served: every load ends in "no fill" through the listener.
package sg.bigo.ads.api;

public final class InterstitialAdLoader {
    private final AdLoadListener<InterstitialAd> listener;

    private InterstitialAdLoader(AdLoadListener<InterstitialAd> listener) { this.listener = listener; }

    public void loadAd(InterstitialAdRequest request) {
        if (listener != null) listener.onError(new AdError(AdError.ERROR_CODE_NO_FILL, "No fill"));
    }

    public static final class Builder {
        private AdLoadListener<InterstitialAd> listener;

        public Builder withAdLoadListener(AdLoadListener<InterstitialAd> l) { listener = l; return this; }

        public InterstitialAdLoader build() { return new InterstitialAdLoader(listener); }
    }
}
