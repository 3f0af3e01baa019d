// Stand-in for the Bigo Ads SDK (sg.bigo.ads, not served): a splash ad.
package sg.bigo.ads.api;

public interface SplashAd extends Ad {
    void show();
}
