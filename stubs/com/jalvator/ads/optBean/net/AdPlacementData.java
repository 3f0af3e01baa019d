// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact): one placement of the ad config: the
// ad sources (network and its ad id) a load of it tries, in order.
package com.jalvator.ads.optBean.net;

import java.util.ArrayList;
import java.util.List;

public class AdPlacementData {
    private String placementId;
    private List<AdPlacementRule.Source> sources = new ArrayList<>();

    public AdPlacementData() {}

    public AdPlacementData(String placementId, List<AdPlacementRule.Source> sources) {
        this.placementId = placementId;
        this.sources = sources;
    }

    public String getPlacementId() { return placementId; }

    public AdPlacementRule getRule() { return new AdPlacementRule(sources); }

    public static class AdPlacementRule {
        private final List<Source> sources;

        public AdPlacementRule(List<Source> sources) { this.sources = sources == null ? new ArrayList<>() : sources; }

        public List<Source> getSources() { return sources; }

        public static class Source {
            private int adnId;
            private String adId;

            public Source() {}

            public Source(int adnId, String adId) {
                this.adnId = adnId;
                this.adId = adId;
            }

            public int getAdnId() { return adnId; }

            public String getAdId() { return adId; }
        }
    }
}
