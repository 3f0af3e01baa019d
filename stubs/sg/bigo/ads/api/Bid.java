// Stand-in for the Bigo Ads SDK (sg.bigo.ads, not served): a loaded ad's bid.
package sg.bigo.ads.api;

public interface Bid {
    double getPrice();

    void notifyWin(double secondPrice, String secondBidder);

    void notifyLoss(double firstPrice, String firstBidder, int lossReason);
}
