// Stand-in for the Bigo Ads SDK (sg.bigo.ads, not served): a shown splash ad's events.
package sg.bigo.ads.api;

public interface SplashAdInteractionListener extends AdInteractionListener {
    void onAdSkipped();

    void onAdFinished();
}
