// Stand-in for the Vungle ads SDK 6.x (com.vungle.warren, not served): an SDK error, with its code.
package com.vungle.warren.error;

public class VungleException extends Exception {
    /** The code of a request that got no ad. */
    public static final int NO_SERVE = 1;
    /** The code of a play of an ad that is not there. */
    public static final int AD_UNABLE_TO_PLAY = 10;

    private final int exceptionCode;

    public VungleException(int code, String message) {
        super(message);
        exceptionCode = code;
    }

    public int getExceptionCode() { return exceptionCode; }
}
