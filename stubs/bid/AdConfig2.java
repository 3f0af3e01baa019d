// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): the bid result of an ad source.
package bid;

public class AdConfig2 {
    public double price;
    public String currency = "USD";
}
