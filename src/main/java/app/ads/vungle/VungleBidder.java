/*
 * Settings class for the Vungle network. Its only active work is returning the SDK's available bid
 * tokens for a context; release and requestBid do nothing.
 */
package app.ads.vungle;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.vungle.warren.Vungle;

import provider.AdSettings2;
import provider.BidLoadCallback;

public final class VungleBidder extends AdSettings2 {

    @Override
    public final void release() {

    }

    @Override
    public final String getBidToken(@NonNull Context context) {
        return Vungle.getAvailableBidTokens(context);
    }

    @Override
    public final void requestBid(Context context, OptAdInfoInner adInfo, BidLoadCallback callback) {

    }
}
