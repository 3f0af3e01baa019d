// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact): what a loaded ad tells about itself.
package com.jalvator.ads.optAdApi.bean;

public class OptAdInfo {
    private int platformId;
    private int subPlatformId = -1;
    private String positionId;
    private String mainInfo;
    private double ecpm;
    private int precision;

    public OptAdInfo() {}

    public int getPlatformId() { return platformId; }
    public void setPlatformId(int platformId) { this.platformId = platformId; }
    public int getSubPlatformId() { return subPlatformId; }
    public void setSubPlatformId(int subPlatformId) { this.subPlatformId = subPlatformId; }
    public String getPositionId() { return positionId; }
    public void setPositionId(String positionId) { this.positionId = positionId; }
    public String getMainInfo() { return mainInfo; }
    public void setMainInfo(String mainInfo) { this.mainInfo = mainInfo; }
    public double getEcpm() { return ecpm; }
    public void setEcpm(double ecpm) { this.ecpm = ecpm; }
    public int getPrecision() { return precision; }
    public void setPrecision(int precision) { this.precision = precision; }
    public boolean isAdmob() { return platformId == 4; }
}
