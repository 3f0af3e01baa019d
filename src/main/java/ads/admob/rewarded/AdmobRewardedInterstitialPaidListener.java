/*
 * Turns each AdMob paid event for a rewarded interstitial into an AdPaid tagged with the loader's
 * current source ids, then forwards it through notifyPaid and reportPaid. When the load used a
 * positive floor, it marks the record as dynamic-floor. It also reports the paid value to the
 * floor manager unless that value rounds to the recorded floor.
 */
package ads.admob.rewarded;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.jalvator.ads.ad.model.AdPaid;

import common.ColorBlendUtils;
import pricing.PriceFloorManager;

public final class AdmobRewardedInterstitialPaidListener implements OnPaidEventListener {

    private final AdmobRewardedInterstitialLoader loader;
    private final double floorValue;

    public AdmobRewardedInterstitialPaidListener(AdmobRewardedInterstitialLoader loader, double floorValue) {
        this.loader = loader;
        this.floorValue = floorValue;
    }

    @Override
    public void onPaidEvent(final AdValue adValue) {
        AdPaid paid = AdmobDeviceIds.createAdPaid(6, adValue, loader.adSourceId, loader.adSourceInstanceId);
        if (floorValue > 0) {
            double sp = ColorBlendUtils.roundPrice(paid.getPaid_value());
            // Example: a recorded floor of 2.5 and a paid value that rounds to 2.5 skip onPaid;
            // any other rounded value is reported, unrounded.
            if (sp != loader.floorPrice) {
                PriceFloorManager.getInstance().onPaid(loader.adId, paid.getPaid_value());
            }
            paid.setDynamicFloor(true);
        }

        loader.notifyPaid(paid);
        loader.reportPaid(paid);
    }
}
