// Stand-in for the Bigo Ads SDK (sg.bigo.ads, not served): an interstitial ad.
package sg.bigo.ads.api;

public interface InterstitialAd extends Ad {
    void show();
}
