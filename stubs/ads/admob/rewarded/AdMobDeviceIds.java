// Stand-in for the OptAd mediation SDK's AdMob adapter (com.jalvator.ads, no public artifact): this device's id as
// AdMob names test devices (MD5 of ANDROID_ID, upper-cased by the caller).
package ads.admob.rewarded;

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
}
