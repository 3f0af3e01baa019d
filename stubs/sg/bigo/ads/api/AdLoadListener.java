// Stand-in for the Bigo Ads SDK (sg.bigo.ads, not served): how a load ends.
package sg.bigo.ads.api;

public interface AdLoadListener<T extends Ad> {
    void onError(AdError error);

    void onAdLoaded(T ad);
}
