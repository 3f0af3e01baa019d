// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact): an ad form drawn in a view.
package com.jalvator.ads.optAdApi.ad;

public interface IOptAdRender extends IOptAd {
}
