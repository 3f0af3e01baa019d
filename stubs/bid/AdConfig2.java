// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): the bid result of an ad source.
package bid;

public class AdConfig2 {
    public double price;
    public String currency = "USD";
    public String token = "";
    public BidNotifier notifier;
    public boolean bidding;

    public AdConfig2() {}

    public AdConfig2(double price, String currency, String token, BidNotifier notifier) {
        this.price = price;
        this.currency = currency;
        this.token = token;
        this.notifier = notifier;
    }
}
