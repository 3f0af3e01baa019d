/*
 * Wraps fragment_heart_rate, whose only bound view is its NestedScrollView root. inflate builds
 * the layout, and bind casts that root into the holder without looking up any children.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class FragmentHeartRateBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    public FragmentHeartRateBinding(@NonNull NestedScrollView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHeartRateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind receives the layout root; an attach that was asked
        // for is done explicitly and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_heart_rate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHeartRateBinding bind(@NonNull View rootView) {
        // With no child lookups to fail, this check is the only guard. A null root throws here
        // rather than yielding a holder whose root is null.
        if (rootView == null) {
            throw new NullPointerException(StringDecoder.decode("", ""));
        }

        // Throws ClassCastException if the layout's root element is not a NestedScrollView.
        NestedScrollView scrollView = (NestedScrollView) rootView;

        return new FragmentHeartRateBinding(scrollView);
    }
}
