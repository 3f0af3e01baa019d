// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact): an ad drawn in a view.
package com.jalvator.ads.optAdApi.renderview;

public interface IRenderView {
    void destroy();
}
