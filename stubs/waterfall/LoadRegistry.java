// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): the automatic loaders of an ad form, by placement id.
package waterfall;

import java.util.concurrent.ConcurrentHashMap;

public class LoadRegistry {
    public final ConcurrentHashMap<String, Object> loaders = new ConcurrentHashMap<>();
}
