// Stand-in for the OptAd mediation SDK's Mintegral adapter (com.jalvator.ads, no public artifact; the first commit lacks
// this piece): holds the handler of one interstitial load, a plain one or a bid one (the other stays null).
package ads.mintegral;

import com.mbridge.msdk.newinterstitial.out.MBBidNewInterstitialHandler;
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;

final class InterstitialHolder {
    final MBNewInterstitialHandler handler;
    final MBBidNewInterstitialHandler bidHandler;

    InterstitialHolder(MBNewInterstitialHandler handler) {
        this.handler = handler;
        this.bidHandler = null;
    }

    InterstitialHolder(MBBidNewInterstitialHandler bidHandler) {
        this.handler = null;
        this.bidHandler = bidHandler;
    }
}
