// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact): a load or show failure.
package com.jalvator.ads.optAdApi.bean;

public class OptAdError {
    private final int errorCode;
    private final int thirdErrorCode;
    private final String errorMsg;

    public OptAdError(int errorCode, int thirdErrorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.thirdErrorCode = thirdErrorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() { return errorCode; }
    public int getThirdErrorCode() { return thirdErrorCode; }
    public String getErrorMsg() { return errorMsg; }

    @Override
    public String toString() {
        return "OptAdError{" + errorCode + ", " + thirdErrorCode + ", " + errorMsg + "}";
    }
}
