// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): a network's own settings class (no first-commit network has one).
package provider;

public abstract class AdSettings2 {}
