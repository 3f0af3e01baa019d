// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): its Gson and its table of ad networks by platform id.
package sdk;

import com.google.gson.Gson;
import com.jalvator.ads.adapter.a4g.A4GAdPlatform;
import com.jalvator.ads.adapter.admob.AdMobAdPlatform;
import com.jalvator.ads.adapter.bigo.BigoPlatform;
import com.jalvator.ads.adapter.facebook.FaceBookAdPlatform;
import com.jalvator.ads.adapter.iron.IronAdPlatform;
import com.jalvator.ads.adapter.mintegral.MintegralAdPlatform;
import com.jalvator.ads.adapter.pangle.PangleAdPlatform;
import com.jalvator.ads.adapter.topon.ToponPlatform;
import com.jalvator.ads.adapter.vungle.VungleAdPlatform;

import platform.AdPlatform;

public final class DebugSettings {
    private static final Gson GSON = new Gson();

    public static Gson getGson() { return GSON; }

    /**
     * The ad network for a platform id of the ad config, started with that network's key (networks that take an
     * app id and an app key get them as "id,key"). Ids the first commit has no network for give null.
     */
    public static AdPlatform createPlatform(int platformId, String sdkKey) {
        String key = sdkKey == null ? "" : sdkKey;
        String[] idAndKey = key.split(",", 2);
        String second = idAndKey.length > 1 ? idAndKey[1] : "";
        switch (platformId) {
            case 4: return new AdMobAdPlatform();
            case 6: return new PangleAdPlatform(key);
            case 7: return new IronAdPlatform(key);
            case 11: return new FaceBookAdPlatform();
            case 12: return new VungleAdPlatform(key);
            case 14: return new MintegralAdPlatform(idAndKey[0], second);
            case 19: return new BigoPlatform(key);
            case 26: return new ToponPlatform(idAndKey[0], second);
            case 28: return new A4GAdPlatform();
            default: return null;
        }
    }

    /** The network's name, as bid results name the competitor. */
    public static String platformName(int platformId) {
        switch (platformId) {
            case 4: return "admob";
            case 6: return "pangle";
            case 7: return "ironsource";
            case 11: return "facebook";
            case 12: return "vungle";
            case 14: return "mintegral";
            case 19: return "bigo";
            case 26: return "topon";
            case 28: return "a4g";
            default: return "";
        }
    }
}
