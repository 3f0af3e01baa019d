// Stand-in for the Bigo Ads SDK (sg.bigo.ads, not served): a interstitial ad request.
package sg.bigo.ads.api;

public final class InterstitialAdRequest extends AdRequest {
    private InterstitialAdRequest(String slotId) { super(slotId); }

    public static final class Builder {
        private String slotId;

        public Builder withSlotId(String id) { slotId = id; return this; }

        public InterstitialAdRequest build() { return new InterstitialAdRequest(slotId); }
    }
}
