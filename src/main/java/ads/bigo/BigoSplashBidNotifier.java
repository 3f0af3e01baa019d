/*
 * Sends the auction result for one loaded Bigo splash ad to its bid object. notifyWin and
 * notifyLoss both pass the competing ad's real eCPM and platform name, or 0.0 and an empty name
 * when otherAdInfo is null. notifyLoss also converts the framework reason into a loss code.
 */
package ads.bigo;

import com.jalvator.ads.ad.data.OptAdInfoInner;

import bid.BidLossReason;
import bid.BidNotifier;
import sg.bigo.ads.api.SplashAd;
import sdk.DebugSettings;

public final class BigoSplashBidNotifier implements BidNotifier {
    public final SplashAd splashAd;

    public BigoSplashBidNotifier(SplashAd splashAd) {
        this.splashAd = splashAd;
    }

    @Override
    public final void notifyLoss(OptAdInfoInner adInfo, OptAdInfoInner otherAdInfo, BidLossReason bidLossReason) {
        String platformName;
        // For example, TIMEOUT stays 1 and BID_WIN_NOT_SHOW gives 2, while any reason outside
        // AD_LOAD_FAIL, TIMEOUT and BID_WIN_NOT_SHOW, null too, gives 102.
        int lossCode = 1;
        if (bidLossReason == BidLossReason.BID_WIN_NOT_SHOW) {
            lossCode = 2;
        } else if (bidLossReason != BidLossReason.AD_LOAD_FAIL && bidLossReason != BidLossReason.TIMEOUT) {
            lossCode = 102;
        }
        double price = 0.0d;
        if (otherAdInfo != null) {
            price = otherAdInfo.getRealEcpm();
            platformName = DebugSettings.platformName(otherAdInfo.getPlatformId());
        } else {
            platformName = "";
        }
        this.splashAd.getBid().notifyLoss(price, platformName, lossCode);
    }

    @Override
    public final void notifyWin(OptAdInfoInner adInfo, OptAdInfoInner otherAdInfo) {
        double realEcpm;
        String platformName;
        if (otherAdInfo != null) {
            realEcpm = otherAdInfo.getRealEcpm();
            platformName = DebugSettings.platformName(otherAdInfo.getPlatformId());
        } else {
            realEcpm = 0.0d;
            platformName = "";
        }
        this.splashAd.getBid().notifyWin(realEcpm, platformName);
    }
}
