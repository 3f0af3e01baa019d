/*
 * Wraps the inflated bottom-menu dialog layout, whose root is a FrameLayout, and returns it
 * through getRoot. Both inflate overloads inflate dialog_common_bottom_menu and pass the result to
 * bind, which checks the layout before the wrapper is built. bind must find the lly_menu child or
 * it throws, so a layout without that id fails when it is inflated rather than later.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class DialogCommonBottomMenuBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    public DialogCommonBottomMenuBinding(@NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout) {
        this.rootView = frameLayout;
    }

    @NonNull
    public static DialogCommonBottomMenuBinding bind(@NonNull View view) {
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lly_menu);
        if (linearLayout == null) {
            // The message ends with the full resource name of the missing id, in the form
            // package:id/lly_menu, which points at the layout that lacks it.
            throw new NullPointerException(StringDecoder.decode("", "").concat(view.getResources().getResourceName(R.id.lly_menu)));
        }
        // The root is cast to FrameLayout only after the child lookup succeeds, and a root of any
        // other type throws ClassCastException here.
        return new DialogCommonBottomMenuBinding((FrameLayout) view, linearLayout);
    }

    @NonNull
    public static DialogCommonBottomMenuBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogCommonBottomMenuBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates with attachToParent false so the parent only supplies layout params. When z is
        // true, addView does the attaching, and bind runs in both cases.
        View inflate = layoutInflater.inflate(R.layout.dialog_common_bottom_menu, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
