// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): the ad config, as read from the server's answer.
package config;

import com.jalvator.ads.ad.data.AdnData;
import com.jalvator.ads.ad.data.GlobalConfig;
import com.jalvator.ads.optBean.net.AdConfigRsp;
import com.jalvator.ads.optBean.net.AdPlacementData;

import java.util.HashMap;

public class ParsedAdConfig {
    public HashMap<Integer, AdnData> adnMap = new HashMap<>();
    public HashMap<Integer, Boolean> openAdnMap = new HashMap<>();
    public GlobalConfig globalConfig;

    private final HashMap<String, AdPlacementData> placements = new HashMap<>();

    public ParsedAdConfig(AdConfigRsp rsp, boolean local) {
        if (rsp == null || rsp.getAdConfigData() == null) return;
        if (rsp.getAdConfigData().getPlacements() != null) {
            for (AdPlacementData placement : rsp.getAdConfigData().getPlacements()) {
                placements.put(placement.getPlacementId(), placement);
            }
        }
        if (rsp.getAdConfigData().getAdns() == null) return;
        for (AdnData adn : rsp.getAdConfigData().getAdns()) {
            adnMap.put(adn.getAdnId(), adn);
            openAdnMap.put(adn.getAdnId(), true);
        }
    }

    public AdPlacementData.AdPlacementRule getPlacementRule(String placementTag, int networkType) {
        AdPlacementData placement = placements.get(placementTag);
        return placement == null ? null : placement.getRule();
    }
}
