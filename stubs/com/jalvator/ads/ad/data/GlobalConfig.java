// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact): the ad config's global part.
package com.jalvator.ads.ad.data;

import java.util.List;

public class GlobalConfig {
    private List<Integer> testModeAdnId;

    public List<Integer> getTestModeAdnId() { return testModeAdnId; }
}
