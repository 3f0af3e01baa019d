// Stand-in for the Vungle ads SDK 6.x (com.vungle.warren, not served): a banner's view (never served here: see Banners).
package com.vungle.warren;

import android.content.Context;
import android.widget.RelativeLayout;

public class VungleBanner extends RelativeLayout {
    public VungleBanner(Context context) {
        super(context);
    }

    public void renderAd() {}

    public void destroyAd() {}
}
