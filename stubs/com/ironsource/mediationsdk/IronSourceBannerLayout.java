// Stand-in for the IronSource SDK (com.ironsource.mediationsdk, not served): the view a banner shows in.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.sdk.BannerListener;

public class IronSourceBannerLayout extends FrameLayout {
    private BannerListener bannerListener;

    public IronSourceBannerLayout(Activity activity) { super(activity); }

    public void setBannerListener(BannerListener listener) { bannerListener = listener; }

    public BannerListener getBannerListener() { return bannerListener; }
}
