// Stand-in for the Bigo Ads SDK (sg.bigo.ads, not served): a splash ad request.
package sg.bigo.ads.api;

public final class SplashAdRequest extends AdRequest {
    private SplashAdRequest(String slotId) { super(slotId); }

    public static final class Builder {
        private String slotId;

        public Builder withSlotId(String id) { slotId = id; return this; }

        public Builder withAppLogo(int logo) { return this; }

        public Builder withAppName(String name) { return this; }

        public SplashAdRequest build() { return new SplashAdRequest(slotId); }
    }
}
