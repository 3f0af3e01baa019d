/*
 * Wraps layout_placeholder, whose root is itself an AppCompatImageView with no children to look
 * up, in a ViewBinding. inflate creates the view and passes it to bind, which only checks for null
 * and then casts.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class LayoutPlaceholderBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView rootView;

    public LayoutPlaceholderBinding(@NonNull AppCompatImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; addView does it afterwards, so bind sees the inflated
        // root either way, and parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPlaceholderBinding bind(@NonNull View rootView) {
        // There are no children to check, so a null root is the only failure reported here. A
        // non-null view of another type fails at the cast with ClassCastException instead.
        if (rootView == null) {
            throw new NullPointerException(StringDecoder.decode("", ""));
        }

        return new LayoutPlaceholderBinding((AppCompatImageView) rootView);
    }
}
