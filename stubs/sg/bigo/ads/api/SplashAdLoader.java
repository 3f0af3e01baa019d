// Stand-in for the Bigo Ads SDK (sg.bigo.ads, not served): loads splash ads. No ad is ever served: every load ends in "no fill" through the listener.
package sg.bigo.ads.api;

public final class SplashAdLoader {
    private final AdLoadListener<SplashAd> listener;

    private SplashAdLoader(AdLoadListener<SplashAd> listener) { this.listener = listener; }

    public void loadAd(SplashAdRequest request) {
        if (listener != null) listener.onError(new AdError(AdError.ERROR_CODE_NO_FILL, "No fill"));
    }

    public static final class Builder {
        private AdLoadListener<SplashAd> listener;

        public Builder withAdLoadListener(AdLoadListener<SplashAd> l) { listener = l; return this; }

        public SplashAdLoader build() { return new SplashAdLoader(listener); }
    }
}
