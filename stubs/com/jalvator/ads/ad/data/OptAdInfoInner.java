// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact): what the SDK keeps about one ad source of a placement.
package com.jalvator.ads.ad.data;

import java.util.ArrayList;
import java.util.List;

public class OptAdInfoInner {
    private int platformId;
    private int adType;
    private int placementAdType;
    private int placementStrategyMode;
    private long instanceId;
    private String adId = "";
    private double ecpm;
    private double pureEcpm;
    private double realEcpm;
    private double cpmValueForFloor;
    private int precision;
    private bid.AdConfig2 bidInfo;
    private final List<WrappedInstance> wrappedInstances = new ArrayList<>();

    public int getPlatformId() { return platformId; }
    public int getAdType() { return adType; }
    public int getPlacementAdType() { return placementAdType; }
    public int getPlacementStrategyMode() { return placementStrategyMode; }
    public long getInstanceId() { return instanceId; }
    public String getAdId() { return adId; }
    public double getEcpm() { return ecpm; }
    public void setEcpm(double ecpm) { this.ecpm = ecpm; }
    public double getPureEcpm() { return pureEcpm; }
    public void setPureEcpm(double pureEcpm) { this.pureEcpm = pureEcpm; }
    public double getRealEcpm() { return realEcpm; }
    public double getCpmValueForFloor() { return cpmValueForFloor; }
    public double getCpmValueWeights() { return 1.0; }
    public int getPrecision() { return precision; }
    public void setPrecision(int precision) { this.precision = precision; }
    public bid.AdConfig2 getBidInfo() { return bidInfo; }
    public void setBidInfo(bid.AdConfig2 bidInfo) { this.bidInfo = bidInfo; }
    public List<WrappedInstance> getWrappedInstances() { return wrappedInstances; }

    public static class WrappedInstance {
        private int adnId;
        private double ecpm;

        public int getAdnId() { return adnId; }
        public double getEcpm() { return ecpm; }
        public void setEcpm(double ecpm) { this.ecpm = ecpm; }
    }
}
