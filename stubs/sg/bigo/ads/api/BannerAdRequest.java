// Stand-in for the Bigo Ads SDK (sg.bigo.ads, not served): a banner ad request.
package sg.bigo.ads.api;

public final class BannerAdRequest extends AdRequest {
    private BannerAdRequest(String slotId) { super(slotId); }

    public static final class Builder {
        private String slotId;

        public Builder withSlotId(String id) { slotId = id; return this; }

        public Builder withAdSizes(AdSize... sizes) { return this; }

        public BannerAdRequest build() { return new BannerAdRequest(slotId); }
    }
}
