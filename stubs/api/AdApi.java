// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): its server's ad config call.
package api;

import com.jalvator.ads.optBean.net.AdConfigReq;

public interface AdApi {
    /** The request for the ad config; misc.AdShownEvent.enqueue runs it. */
    Object getAdConfig(AdConfigReq request);
}
