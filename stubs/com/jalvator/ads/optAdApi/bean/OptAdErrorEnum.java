// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact): its error codes.
package com.jalvator.ads.optAdApi.bean;

public enum OptAdErrorEnum {
    ERROR_LOAD_NO_SDK_INIT(1001, "sdk not initialized"),
    ERROR_LOAD_CONTEXT_MUST_ACTIVITY(1002, "context must be an activity"),
    ERROR_LOAD_NO_FILL(1003, "no fill"),
    ERROR_SHOW_ERROR_NO_AD(2001, "no ad"),
    ERROR_SHOW_ERROR_BACKGROUND_SHOW(2002, "app in background"),
    ERROR_SHOW_ERROR_NOT_INIT(2003, "sdk not initialized"),
    ERROR_SHOW_ERROR_NOT_LOAD(2004, "ad not loaded"),
    ERROR_SHOW_ERROR_IS_EXPIRED(2005, "ad expired"),
    ERROR_SHOW_ERROR_TIME_OUT(2006, "show timed out");

    private final int code;
    private final String msg;

    OptAdErrorEnum(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() { return code; }
    public String getMsg() { return msg; }

    public OptAdError toError() { return new OptAdError(code, 0, msg); }
}
