// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): holds the Mintegral
// video handler of one rewarded load, a plain one or a bid one (the other stays null).
package common;

import com.mbridge.msdk.interstitialvideo.out.MBBidInterstitialVideoHandler;
import com.mbridge.msdk.interstitialvideo.out.MBInterstitialVideoHandler;

public final class AdHandlerHolder {
    public final Object handler;
    public final Object bidHandler;

    public AdHandlerHolder(MBInterstitialVideoHandler handler) {
        this.handler = handler;
        this.bidHandler = null;
    }

    public AdHandlerHolder(MBBidInterstitialVideoHandler bidHandler) {
        this.handler = null;
        this.bidHandler = bidHandler;
    }
}
