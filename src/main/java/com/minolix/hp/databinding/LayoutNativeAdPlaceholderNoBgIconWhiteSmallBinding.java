/*
 * Gives typed access to the root of the layout_native_ad_placeholder_no_bg_icon_white_small
 * layout. Both inflate overloads inflate that layout, add it to a parent only on request, and pass
 * the view to bind, which wraps it. getRoot returns that same ConstraintLayout, and no child views
 * are looked up, so the root is the only reference held.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class LayoutNativeAdPlaceholderNoBgIconWhiteSmallBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public LayoutNativeAdPlaceholderNoBgIconWhiteSmallBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutNativeAdPlaceholderNoBgIconWhiteSmallBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException(StringDecoder.decode("", ""));
        } else {
            // The cast throws ClassCastException if the view is not a ConstraintLayout; this and
            // the null check above are the only checks bind makes.
            ConstraintLayout layout = (ConstraintLayout)rootView;
            return new LayoutNativeAdPlaceholderNoBgIconWhiteSmallBinding(layout);
        }
    }

    @NonNull
    public static LayoutNativeAdPlaceholderNoBgIconWhiteSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNativeAdPlaceholderNoBgIconWhiteSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is still passed so the inflater can build fitting layout params, but
        // attaching waits for the flag below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_native_ad_placeholder_no_bg_icon_white_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
