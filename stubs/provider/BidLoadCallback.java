// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): where a network's
// own bid request reports (the stand-in SDK asks for no bid, so nothing reports here).
package provider;

public interface BidLoadCallback {}
