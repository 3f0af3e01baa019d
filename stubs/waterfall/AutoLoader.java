// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): a placement's automatic loader. It loads once and marks the load complete; it never reloads.
package waterfall;

public class AutoLoader {
    private volatile boolean loadComplete;

    public boolean isLoadComplete() { return loadComplete; }

    public void setLoadComplete() { loadComplete = true; }

    public void stopAutoLoad() {}

    public void release() {}
}
