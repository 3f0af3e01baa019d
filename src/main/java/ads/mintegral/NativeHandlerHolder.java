/*
 * Holds the native handler a load created: each constructor fills one field and leaves the other
 * null, and callers test both for null.
 */
package ads.mintegral;

import com.mbridge.msdk.out.MBBidNativeHandler;
import com.mbridge.msdk.out.MBNativeHandler;

public final class NativeHandlerHolder {
    public MBBidNativeHandler bidHandler;
    public MBNativeHandler handler;

    public NativeHandlerHolder(MBNativeHandler handler) {
        this.handler = handler;
    }

    public NativeHandlerHolder(MBBidNativeHandler bidHandler) {
        this.bidHandler = bidHandler;
    }
}
