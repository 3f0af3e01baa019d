// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): the base of a network's ad adapter.
// The first commit's adapters override the load and show calls of their format and report through notify*; the
// outcome goes to the Listener the SDK's load sets.
package adapter;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.Map;

import com.jalvator.ads.ad.model.AdPaid;

import bid.AdConfig2;
import view.NativeAdViewHolder;

public abstract class BaseAdAdapter {
    /** Where an adapter's load and show outcomes go. */
    public interface Listener {
        void onLoaded(BaseAdAdapter adapter);

        void onLoadFailed(BaseAdAdapter adapter, int code, int thirdCode, String message);

        default void onShowEvent(BaseAdAdapter adapter, String event) {}
    }

    public final AdRequestConfig requestConfig;
    /** 0 splash, 1 banner, 2 interstitial, 3 native, 4 rewarded. */
    public final int adType;
    public double bidPrice;
    public Listener listener;

    public BaseAdAdapter(AdRequestConfig requestConfig, int adType) {
        this.requestConfig = requestConfig;
        this.adType = adType;
    }

    public void loadInterstitial(String adId, Map<String, Object> extra) { notifyLoadFailed(-1001, 0, "format not served"); }

    public void loadInterstitialWithBid(String requestId, AdConfig2 adConfig) {}

    public void loadBanner(String adId, int type, Map<String, Object> extra) { notifyLoadFailed(-1001, 0, "format not served"); }

    public void loadBannerWithBid(String requestId, int index, AdConfig2 adConfig, Map<String, Object> otherCpmInfo) {}

    public void loadSplash(int timeoutMs, String adId, Map<String, Object> extra) { notifyLoadFailed(-1001, 0, "format not served"); }

    public void loadSplashWithBid(String requestId, AdConfig2 adConfig) {}

    public void loadRewarded(String adId, Map<String, Object> extra) { notifyLoadFailed(-1001, 0, "format not served"); }

    public void loadRewardedWithBid(String requestId, AdConfig2 adConfig) {}

    public void loadNative(String adId, Map<String, Object> extra) { notifyLoadFailed(-1001, 0, "format not served"); }

    public void loadNativeWithBid(String requestId, AdConfig2 adConfig) {}

    public boolean showFullScreen(Activity activity) { return false; }

    /** Fills the SDK's native ad view with the loaded ad. */
    public boolean showNative(NativeAdViewHolder holder) { return false; }

    public boolean showBanner(ViewGroup viewGroup) { return false; }

    public void destroy() {}

    public void setBidPrice(double price) { bidPrice = price; }

    public void notifyLoaded() { if (listener != null) listener.onLoaded(this); }

    public void notifyLoadFailed(int code, int thirdCode, String message) {
        if (listener != null) listener.onLoadFailed(this, code, thirdCode, message);
    }

    public void notifyShowFailed(int code, int thirdCode, String message) { event("show_failed " + code + " " + message); }

    public void notifyShown() { event("shown"); }

    public void notifyImpression() { event("impression"); }

    public void notifyClicked() { event("clicked"); }

    public void notifyRewarded(int amount) { event("rewarded " + amount); }

    public void notifyClosed() { event("closed"); }

    /** A click on the ad has finished taking the user to its target. */
    public void notifyRedirectFinished() { event("redirect_finished"); }

    /** A load has ended (before its outcome is reported). */
    public void onLoadFinished() {}

    /** The adapter's source won (price) or lost a bid inside the network's own auction. */
    public void onBiddingSucceeded(double price) { setBidPrice(price); }

    public void onBiddingFailed() {}

    public void updateEcpm(double ecpm) { setBidPrice(ecpm); }

    /** The *ByNetwork reports name the SDK platform id of the network that served inside a mediating network. */
    public void notifyLoadedByNetwork(int platformId) { notifyLoaded(); }

    public void notifyShownByNetwork(int platformId) { notifyShown(); }

    public void notifyClickedByNetwork(int platformId) { notifyClicked(); }

    public void notifyPaid(AdPaid adPaid) { event("paid"); }

    private void event(String name) { if (listener != null) listener.onShowEvent(this, name); }
}
