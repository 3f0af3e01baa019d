// Stand-in for the Bigo Ads SDK (sg.bigo.ads, not served): loads banner ads. No ad is ever served: every load ends in "no fill" through the listener.
package sg.bigo.ads.api;

public final class BannerAdLoader {
    private final AdLoadListener<BannerAd> listener;

    private BannerAdLoader(AdLoadListener<BannerAd> listener) { this.listener = listener; }

    public void loadAd(BannerAdRequest request) {
        if (listener != null) listener.onError(new AdError(AdError.ERROR_CODE_NO_FILL, "No fill"));
    }

    public static final class Builder {
        private AdLoadListener<BannerAd> listener;

        public Builder withAdLoadListener(AdLoadListener<BannerAd> l) { listener = l; return this; }

        public BannerAdLoader build() { return new BannerAdLoader(listener); }
    }
}
