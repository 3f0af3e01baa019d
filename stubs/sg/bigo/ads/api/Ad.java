// Stand-in for the Bigo Ads SDK (sg.bigo.ads, not served): a loaded ad (none is ever loaded).
package sg.bigo.ads.api;

public interface Ad {
    Bid getBid();

    void destroy();

    void setAdInteractionListener(AdInteractionListener listener);
}
