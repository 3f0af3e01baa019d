/*
 * Binds the notify_retention2_normal layout, a LinearLayout root that must contain iv_close,
 * iv_icon, rl_top, tv_confirm, tv_logo_name and tv_type_name. inflate builds the tree and passes
 * it to bind, which checks the six ids in that order and wraps the root only when all are present.
 * The first missing id ends binding with a NullPointerException naming it, and afterwards only the
 * root is kept.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class NotifyRetention2NormalBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot().
     */
    @NonNull
    public final LinearLayout rootView;

    public NotifyRetention2NormalBinding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    /**
     * Each lookup runs only inside the success branch of the one before it, so checking stops at
     * the first absent child.
     */
    @NonNull
    public static NotifyRetention2NormalBinding bind(@NonNull View view) {
        // i is reassigned before each lookup and so names the failing id at the throw. If
        // iv_close, iv_icon and rl_top are found but tv_confirm is not, i is R.id.tv_confirm when
        // control falls through.
        int i = R.id.iv_close;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.iv_icon;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = R.id.rl_top;
                // rl_top is cast to LinearLayout, so if that id is on a view of another type, this
                // line throws ClassCastException.
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout != null) {
                    // The root cast waits until the first three children are found, so a wrong
                    // root type surfaces here.
                    LinearLayout linearLayout2 = (LinearLayout) view;
                    i = R.id.tv_confirm;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = R.id.tv_logo_name;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            i = R.id.tv_type_name;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView3 != null) {
                                return new NotifyRetention2NormalBinding(linearLayout2);
                            }
                        }
                    }
                }
            }
        }
        // Joins the decoded prefix with the resource name of id i, the lookup that returned null.
        throw new NullPointerException(StringDecoder.decode("", "").concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static NotifyRetention2NormalBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * attachToRoot is false so inflate returns the layout root, not the parent; when z is true the
     * root is added afterwards, so viewGroup must then be non-null.
     */
    @NonNull
    public static NotifyRetention2NormalBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.notify_retention2_normal, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
