// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact): the ad config response.
package com.jalvator.ads.optBean.net;

import java.util.List;

public class AdConfigRsp {
    private int code;
    private AdConfigData data;

    public int getCode() { return code; }
    public boolean isSuccess() { return code == 0; }
    public AdConfigData getAdConfigData() { return data; }

    public static class AdConfigData {
        private List<AdPlacementData> placements;

        public List<AdPlacementData> getPlacements() { return placements; }
    }
}
