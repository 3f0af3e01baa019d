package ads.admob.rewarded;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.jalvator.ads.ad.model.AdPaid;

import common.ColorBlendUtils;
import pricing.PriceFloorManager;

/**
 * Builds the paid event of one AdMob rewarded loader's shown ad from its source ids, as
 * AdmobRewardedInterstitialPaidListener does for rewarded interstitials.
 */
public final class RewardedPaidListener implements OnPaidEventListener {

    private final AdmobRewardedLoader loader;
    private final double floorValue;

    public RewardedPaidListener(AdmobRewardedLoader loader, double floorValue) {
        this.loader = loader;
        this.floorValue = floorValue;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        AdPaid paid = AdMobDeviceIds.createAdPaid(4, adValue, loader.adSourceId, loader.adSourceInstanceId);
        // Revenue goes to the floor manager only when the load had a floor and the rounded paid
        // value differs from it.
        if (floorValue > 0 && ColorBlendUtils.roundPrice(paid.getPaid_value()) != loader.floorPrice) {
            PriceFloorManager.getInstance().onPaid(loader.adId, paid.getPaid_value());
        }
        loader.notifyPaid(paid);
    }
}
