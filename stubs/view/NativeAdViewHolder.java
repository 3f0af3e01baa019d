// Stand-in for the OptAd mediation SDK (com.jalvator.ads, no public artifact; this piece sits in a minified package): the view a native ad is
// drawn into: title, description, icon, call-to-action, media and AdChoices slots, which the network adapters fill.
package view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class NativeAdViewHolder extends RelativeLayout {
    private final TextView titleView;
    private final TextView descView;
    private final TextView callToActionView;
    private final FrameLayout adIconView;
    private final FrameLayout mediaView;
    private final FrameLayout adChoicesView;

    public NativeAdViewHolder(Context context) {
        super(context);
        titleView = add(new TextView(context));
        descView = add(new TextView(context));
        callToActionView = add(new TextView(context));
        adIconView = add(new FrameLayout(context));
        mediaView = add(new FrameLayout(context));
        adChoicesView = add(new FrameLayout(context));
    }

    private <T extends View> T add(T view) {
        addView(view);
        return view;
    }

    public void setTitle(String title) { titleView.setText(title); }

    public View getTitleView() { return titleView; }

    public void setDesc(String desc) { descView.setText(desc); }

    public View getDescView() { return descView; }

    public void setcallToActionViewText(String text) { callToActionView.setText(text); }

    public View getCallToActionView() { return callToActionView; }

    public ViewGroup getAdIconView() { return adIconView; }

    public ViewGroup getMediaView() { return mediaView; }

    public ViewGroup getAdChoicesView() { return adChoicesView; }
}
