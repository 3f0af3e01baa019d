// Stand-in for the TopOn (AnyThink) ads SDK (com.anythink, not served): an image view that loads a native ad's image by URL (nothing is fetched here).
package com.anythink.nativead.api;

import android.content.Context;
import android.widget.ImageView;

public class ATNativeImageView extends ImageView {
    public ATNativeImageView(Context context) {
        super(context);
    }

    public void setImage(String url) {}
}
