// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact): the eCPM it keeps per AdMob ad unit.
package com.jalvator.ads.optUtils;

import java.util.HashMap;

public final class AdmobEcpmUtil {
    private static final AdmobEcpmUtil INSTANCE = new AdmobEcpmUtil();
    private final HashMap<String, Double> ecpms = new HashMap<>();

    public static AdmobEcpmUtil getInstance() { return INSTANCE; }

    public synchronized double calculateEcpm(String adId, double paidValue) {
        ecpms.put(adId, paidValue);
        return paidValue;
    }

    public synchronized double getEcpm(String adId) {
        Double v = ecpms.get(adId);
        return v == null ? 0 : v;
    }
}
