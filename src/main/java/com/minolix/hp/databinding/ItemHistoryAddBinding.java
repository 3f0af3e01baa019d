/*
 * Binds R.layout.item_history_add, whose root is a FrameLayout; no child views are looked up. Both
 * inflate overloads end in bind, which wraps the inflated root, and callers reach the view through
 * getRoot or rootView.
 */
package com.minolix.hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.appsky.minolix.healthtracker.R;

import messages.StringDecoder;

public final class ItemHistoryAddBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public ItemHistoryAddBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemHistoryAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHistoryAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching and added afterwards, so the returned root is
        // always the new layout rather than the parent; attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_history_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHistoryAddBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException(StringDecoder.decode("", ""));
        }
        return new ItemHistoryAddBinding((FrameLayout) rootView);
    }
}
