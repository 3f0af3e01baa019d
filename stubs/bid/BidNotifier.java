// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): tells a bidding network whether its bid won.
package bid;

import com.jalvator.ads.ad.data.OptAdInfoInner;

public interface BidNotifier {
    void notifyWin(OptAdInfoInner adInfo, OptAdInfoInner otherAdInfo);

    void notifyLoss(OptAdInfoInner adInfo, OptAdInfoInner otherAdInfo, BidLossReason reason);
}
