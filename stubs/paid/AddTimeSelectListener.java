// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): where ad revenue is reported.
package paid;

public final class AddTimeSelectListener {
    public static void onPaid(Object adPaid) {}
}
