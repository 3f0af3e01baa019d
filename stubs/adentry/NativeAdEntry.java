// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): a cached native ad of a placement.
package adentry;

import com.jalvator.ads.optActualAd.ad.ActualAdNative;

public class NativeAdEntry extends AdEntry<ActualAdNative> {
}
