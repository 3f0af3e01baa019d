// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): how an ad network's start ends.
package adinit;

public interface InitCallback {
    void onInitSuccess(int platformId);

    void onInitFailure(int platformId, InitErrors error);
}
