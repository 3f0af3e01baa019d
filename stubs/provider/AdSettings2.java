// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): a network's own settings
// class, its bidder: the bid token the SDK sends its ad server for header bidding (the stand-in SDK bids nothing).
package provider;

import android.content.Context;

import com.jalvator.ads.ad.data.OptAdInfoInner;

public abstract class AdSettings2 {
    public void release() {}

    public String getBidToken(Context context) { return ""; }

    public void requestBid(Context context, OptAdInfoInner adInfo, BidLoadCallback callback) {}
}
