// Stand-in for the OptAd mediation SDK's TopOn adapter (com.jalvator.ads, no public artifact; the first commit lacks this
// piece): turns what TopOn says of a served ad into the SDK's terms. TopOn serves no ad here, so it is reached only
// if a source reports.
package ads.topon;

import com.anythink.core.api.ATAdInfo;
import com.jalvator.ads.ad.model.AdPaid;

final class AdSourceMapper {
    /** The SDK's platform id of a TopOn network firm id (1 Facebook, 2 AdMob); -1 for the others. */
    static int mapNetworkFirmId(int networkFirmId) {
        switch (networkFirmId) {
            case 1: return 11;
            case 2: return 4;
            default: return -1;
        }
    }

    /** The revenue of one shown ad of the given ad type (2 interstitial). */
    static AdPaid buildAdPaid(ATAdInfo adInfo, int adType) {
        Double revenue = adInfo == null ? null : adInfo.getPublisherRevenue();
        return new AdPaid(revenue == null ? 0 : revenue, adInfo == null ? "USD" : adInfo.getCurrency(), 0, "topon",
                adType, 1, adInfo == null ? "" : adInfo.getAdsourceId());
    }
}
