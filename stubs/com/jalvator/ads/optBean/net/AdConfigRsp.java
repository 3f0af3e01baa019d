// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact): the ad config response.
package com.jalvator.ads.optBean.net;

import java.util.List;

public class AdConfigRsp {
    private int code;
    private AdConfigData data;

    public int getCode() { return code; }
    public boolean isSuccess() { return code == 0; }
    public AdConfigData getAdConfigData() { return data; }

    public AdConfigRsp() {}

    public AdConfigRsp(int code, AdConfigData data) {
        this.code = code;
        this.data = data;
    }

    public static class AdConfigData {
        private List<AdPlacementData> placements;
        private List<com.jalvator.ads.ad.data.AdnData> adns;

        public AdConfigData() {}

        public AdConfigData(List<AdPlacementData> placements, List<com.jalvator.ads.ad.data.AdnData> adns) {
            this.placements = placements;
            this.adns = adns;
        }

        /** The ad networks the app's sources use; each listed network is open. */
        public List<com.jalvator.ads.ad.data.AdnData> getAdns() { return adns; }

        public List<AdPlacementData> getPlacements() { return placements; }
    }
}
