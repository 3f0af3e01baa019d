// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): its server clients, made with the app's SDK settings.
package api;

import com.jalvator.ads.optBean.net.AdConfigReq;

public final class ApiClients {
    private static final ApiClients INSTANCE = new ApiClients();

    public Object client;
    public Object secondaryClient;

    public static ApiClients getInstance() { return INSTANCE; }

    public AdApi createClient(String appId, String appKey, String language, boolean debug) {
        return new AdApi() {
            @Override
            public Object getAdConfig(AdConfigReq request) {
                return request;
            }
        };
    }

    public AdApi createSecondaryClient(String appId, String appKey, String language, boolean debug) {
        return createClient(appId, appKey, language, debug);
    }
}
