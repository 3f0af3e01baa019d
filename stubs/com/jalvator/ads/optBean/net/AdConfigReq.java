// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact): the ad config request.
package com.jalvator.ads.optBean.net;

import java.util.List;
import java.util.Map;

public class AdConfigReq {
    private Dimensions dimensions;
    private List<String> tags;

    public void setDimensions(Dimensions dimensions) { this.dimensions = dimensions; }
    public void setTags(List<String> tags) { this.tags = tags; }

    public static class Dimensions {
        private Map customs;
        private int network;
        private int installInterval;
        private int lmt;
        private String channel;
        private String subChannel;
        private int businessLevel;
        private double businessConsumeAmount;

        public void setCustoms(Map customs) { this.customs = customs; }
        public void setNetwork(int network) { this.network = network; }
        public void setInstallInterval(int installInterval) { this.installInterval = installInterval; }
        public void setLmt(int lmt) { this.lmt = lmt; }
        public void setChannel(String channel) { this.channel = channel; }
        public void setSubChannel(String subChannel) { this.subChannel = subChannel; }
        public void setBusinessLevel(int businessLevel) { this.businessLevel = businessLevel; }
        public void setBusinessConsumeAmount(double amount) { this.businessConsumeAmount = amount; }
    }
}
