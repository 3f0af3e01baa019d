// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): why a bid lost.
package bid;

public enum BidLossReason {
    LOWER_THAN_OTHER, AD_LOAD_FAIL, TIMEOUT, BID_WIN_NOT_SHOW
}
