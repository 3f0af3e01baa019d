/*
 * Binds the layout_native_ad_placeholder_no_bg_small layout the same way: inflate creates the
 * view, optionally adds it to the given parent, and bind wraps the root without looking up any
 * children, so getRoot is the only view exposed.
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

public final class LayoutNativeAdPlaceholderNoBgSmallBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public LayoutNativeAdPlaceholderNoBgSmallBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutNativeAdPlaceholderNoBgSmallBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException(StringDecoder.decode("", ""));
        } else {
            // A non-null root of any type other than ConstraintLayout fails here with
            // ClassCastException.
            ConstraintLayout layout = (ConstraintLayout)rootView;
            return new LayoutNativeAdPlaceholderNoBgSmallBinding(layout);
        }
    }

    @NonNull
    public static LayoutNativeAdPlaceholderNoBgSmallBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form passes no parent, so the layout params declared on the layout's
        // root are not generated, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNativeAdPlaceholderNoBgSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_native_ad_placeholder_no_bg_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
