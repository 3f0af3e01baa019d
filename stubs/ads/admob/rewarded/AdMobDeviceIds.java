// Stand-in for the OptAd mediation SDK's AdMob adapter (com.jalvator.ads, no public artifact): this device's id as
// AdMob names test devices (MD5 of ANDROID_ID, upper-cased by the caller); the requests it builds and the revenue of an
// AdMob impression in the SDK's terms.
package ads.admob.rewarded;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.jalvator.ads.ad.model.AdPaid;

import java.security.MessageDigest;

public final class AdMobDeviceIds {
    public static String deviceId = "";

    public static String hashId(String id) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(String.valueOf(id).getBytes("UTF-8"))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** A request for an AdMob unit loaded at the given price floor (hundredths; empty for none). */
    public static AdRequest.Builder newRequestBuilder(String floor) { return new AdRequest.Builder(); }

    /** The SDK platform id of the mediated network an AdMob ad source id names; -1 for AdMob's own and unknown ones
     *  (the SDK's table of source ids is not known). */
    public static int getSourceIndex(String adSourceId) { return -1; }

    /** The revenue of one shown AdMob ad of the given ad type (4 rewarded). */
    public static AdPaid createAdPaid(int adType, AdValue value, String adSourceId, String adSourceInstanceId) {
        return new AdPaid(value.getValueMicros() / 1_000_000d, value.getCurrencyCode(), value.getPrecisionType(), "admob",
                adType, 1, adSourceId);
    }
}
