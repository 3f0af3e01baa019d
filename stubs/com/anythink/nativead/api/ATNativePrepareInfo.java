// Stand-in for the TopOn (AnyThink) ads SDK (com.anythink, not served): the views of a native ad that take clicks.
package com.anythink.nativead.api;

import android.view.View;

import java.util.List;

public class ATNativePrepareInfo {
    public View titleView, descView, iconView, ctaView, mainImageView, adLogoView;
    public List<View> clickViewList;

    public void setTitleView(View view) { titleView = view; }

    public void setDescView(View view) { descView = view; }

    public void setIconView(View view) { iconView = view; }

    public void setCtaView(View view) { ctaView = view; }

    public void setMainImageView(View view) { mainImageView = view; }

    public void setAdLogoView(View view) { adLogoView = view; }

    public void setClickViewList(List<View> views) { clickViewList = views; }
}
