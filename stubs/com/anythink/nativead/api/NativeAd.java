// Stand-in for the TopOn (AnyThink) ads SDK (com.anythink, not served): a served native ad (never served here, see ATNative).
package com.anythink.nativead.api;

import android.view.View;

import com.anythink.core.api.IATThirdPartyMaterial;

public abstract class NativeAd {
    public abstract void setNativeEventListener(ATNativeEventExListener listener);

    public abstract void setDislikeCallbackListener(ATNativeDislikeListener listener);

    public abstract boolean isNativeExpress();

    public abstract IATThirdPartyMaterial getAdMaterial();

    public abstract void renderAdContainer(ATNativeAdView view, View adView);

    public abstract void prepare(ATNativeAdView view, ATNativePrepareInfo prepareInfo);

    public abstract void destroy();
}
