// Stand-in for the TopOn (AnyThink) ads SDK (com.anythink, not served): a load or show error; its code is a string.
package com.anythink.core.api;

public class AdError {
    /** The SDK's code for a request that got no ad. */
    public static final String NO_FILL = "4001";

    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() { return code; }

    public String getDesc() { return desc; }
}
