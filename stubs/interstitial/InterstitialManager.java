// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): shows a placement's cached interstitial; with none cached the show fails with "no ad".
package interstitial;

import android.app.Activity;

import com.jalvator.ads.optActualAd.ad.ActualAdInterstitial;
import com.jalvator.ads.optAdApi.bean.OptAdErrorEnum;
import com.jalvator.ads.optAdApi.listener.OptAdShowListener;
import com.jalvator.ads.optAdApi.renderview.IRenderView;

import adentry.AdEntry;

public final class InterstitialManager {
    public final String placementId;
    public AdEntry currentAd;

    public InterstitialManager(String placementId) {
        this.placementId = placementId;
    }

    public IRenderView show(Activity activity, String entry, boolean skipCountdown, OptAdShowListener listener) {
        return show(InterstitialCacheManager.getInstance().getReadyAd(placementId), activity, listener);
    }

    public IRenderView showPlatform(Activity activity, String entry, boolean skipCountdown, int platformId, OptAdShowListener listener) {
        return show(InterstitialCacheManager.getInstance().getReadyAdByPlatform(placementId, platformId), activity, listener);
    }

    private IRenderView show(AdEntry entry, Activity activity, OptAdShowListener listener) {
        currentAd = entry;
        if (entry == null || entry.actualAd == null) {
            if (listener != null) listener.onAdShowFailed(null, OptAdErrorEnum.ERROR_SHOW_ERROR_NO_AD.toError());
            return null;
        }
        ActualAdInterstitial ad = (ActualAdInterstitial) entry.actualAd;
        ad.showListener = listener;
        return ad;
    }
}
